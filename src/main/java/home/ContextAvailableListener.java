package home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.brisatro.mobile.MainActivity;
import app.brisatro.mobile.MainActivity_GeneratedInjector;

/**
 * MainActivity's injector: when the activity gets its context (before onCreate), its fields are
 * set once from the activity component, as the Hilt base activity does.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}
