/*
 * Zero-argument callback that starts voice search with the states and launchers captured at
 * construction. When a SpeechRecognizer exists and the app already holds RECORD_AUDIO, listening
 * starts in place through UiHelpers.startVoiceListening. Without the permission it only asks for
 * it through launcher and returns. With no recognizer it hands off to UiHelpers.launchVoiceSearch
 * with the component name, error state and start launcher.
 */
package voice.search;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.guide.ui.GuideUtils;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import android.content.ComponentName;
import android.content.Context;
import android.speech.SpeechRecognizer;

import androidx.core.content.ContextCompat;

import app.ui.UiHelpers;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StartVoiceSearchAction extends FunctionReferenceImpl implements Function0 {
    public final SpeechRecognizer recognizer;
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState listeningState;
    public final MutableState partialResultState;
    public final MutableState errorState;
    public final State onResultState;
    public final ComponentName componentName;
    public final ManagedActivityResultLauncher startLauncher;

    public StartVoiceSearchAction(SpeechRecognizer speechRecognizer, Context context, ManagedActivityResultLauncher activityResultLauncher, MutableState partialResultState, MutableState errorState, MutableState listeningState, State onResultState, ComponentName componentName, ManagedActivityResultLauncher startLauncher) {
        // Arity-0 function reference; the owner class, name and signature identify the referenced
        // start function for equality and toString.
        super(0, GuideUtils.class, "start", "rememberVoiceSearch$start(Landroid/speech/SpeechRecognizer;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroid/content/ComponentName;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.recognizer = speechRecognizer;
        this.context = context;
        this.launcher = activityResultLauncher;
        this.listeningState = listeningState;
        this.partialResultState = partialResultState;
        this.errorState = errorState;
        this.onResultState = onResultState;
        this.componentName = componentName;
        this.startLauncher = startLauncher;
    }

    @Override
    public final Object invoke() {
        State onResultState = this.onResultState;
        SpeechRecognizer recognizer = this.recognizer;
        Context context = this.context;
        ManagedActivityResultLauncher launcher = this.launcher;
        MutableState listeningState = this.listeningState;
        MutableState partialResultState = this.partialResultState;
        MutableState errorState = this.errorState;
        ComponentName componentName = this.componentName;
        ManagedActivityResultLauncher startLauncher = this.startLauncher;
        if (recognizer != null) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                // onResultState must hold a MutableState at runtime, or this cast throws
                // ClassCastException.
                UiHelpers.startVoiceListening(listeningState, partialResultState, errorState, (MutableState) onResultState, componentName, context, recognizer, startLauncher);
            } else {
                // Listening does not begin in this call; launcher is handed the permission name,
                // and what follows the user's answer is up to that launcher's result callback.
                launcher.launch("android.permission.RECORD_AUDIO");
            }
        } else {
            // A null recognizer skips the permission check entirely.
            UiHelpers.launchVoiceSearch(componentName, errorState, startLauncher, context);
        }
        // The callback always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
