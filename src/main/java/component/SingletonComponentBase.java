package component;

import app.brisatro.mobile.XtreamApp;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's singleton component as Hilt's managers see it: the entry points they cast the
 * component to, and the injector of XtreamApp's fields.
 */
public abstract class SingletonComponentBase implements dagger.hilt.components.SingletonComponent,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    app.brisatro.mobile.player.ReminderReceiver_GeneratedInjector,
    app.brisatro.mobile.player.ReminderBootReceiver_GeneratedInjector,
    app.brisatro.mobile.data.recording.RecordingService_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

  /** Sets XtreamApp's injected fields. XtreamApp calls it first thing in onCreate. */
  public abstract void injectXtreamApp(XtreamApp app);
}
