package app.signin;

import android.app.Activity;
import android.content.Context;

/**
 * The player's rotate button (ActionDispatcher kind 13 before the split): asks for portrait in
 * landscape and for landscape otherwise.
 */
public final class RotateAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object arg;

    public RotateAction(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
                final Activity activity = (Activity) target;
                final Context $context = (Context) arg;
                if (activity != null) {
                    // 11 and 12 are the user-landscape and user-portrait request values. A current
                    // orientation of 2 (landscape) switches to portrait; anything else switches to
                    // landscape. A null activity does nothing.
                    int i = 11;
                    if (((Activity) $context).getResources().getConfiguration().orientation == 2) {
                        i = 12;
                    }
                    activity.setRequestedOrientation(i);
                }
                return kotlin.Unit.INSTANCE;
    }
}
