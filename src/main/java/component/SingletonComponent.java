/*
 * Creates and owns the application-wide singleton graph. The constructor wraps one
 * ComponentProvider per binding index 0 to 31 in DoubleCheck, so each object is built lazily on
 * its first get() and returned from cache afterward. The inject methods copy selected singletons
 * into the application, two broadcast receivers and a recording service. The builder methods hand
 * this component to the activity-retained and service builders, so deeper scopes reuse the same
 * instances. The constructor itself builds no binding; the first injection or request starts the
 * chain.
 */
package component;

import builders.ActivityRetainedComponentBuilderImpl;
import builders.ServiceComponentBuilderImpl;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import app.brisatro.mobile.XtreamApp;
import app.sync2.XtreamRepository;
import app.sync3.SyncManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one provider per singleton binding, and providerN carries index N. All fields are
 * final and set in the constructor, so a provider read before construction ends is still null.
 */
public final class SingletonComponent extends SingletonComponentBase {
  /**
   * Refers to this same object. The builder methods pass it on as the component that deeper scopes
   * read from.
   */
  public final SingletonComponent self = this;
  public final ApplicationContextModule applicationContextModule;
  public final Provider provider1;
  public final Provider provider4;
  public final Provider provider3;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;
  public final Provider provider8;
  public final Provider provider10;
  public final Provider provider11;
  public final Provider provider9;
  public final Provider provider12;
  public final Provider provider2;
  public final Provider provider0;
  public final Provider provider13;
  public final Provider provider14;
  public final Provider provider15;
  public final Provider provider16;
  public final Provider provider17;
  public final Provider provider18;
  public final Provider provider19;
  public final Provider provider20;
  public final Provider provider21;
  public final Provider provider22;
  public final Provider provider23;
  public final Provider provider24;
  public final Provider provider26;
  public final Provider provider25;
  public final Provider provider27;
  public final Provider provider29;
  public final Provider provider28;
  public final Provider provider30;
  public final Provider provider31;

  public SingletonComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // The assignment order differs from index order, with provider2 after provider12 and
    // provider26 before provider25. This is harmless because DoubleCheck defers every build to
    // get(). What matters is that all assignments finish before any get() runs.
    this.provider1 = DoubleCheck.provider(new ComponentProvider(this, 1, 0));
    this.provider4 = DoubleCheck.provider(new ComponentProvider(this, 4, 0));
    this.provider3 = DoubleCheck.provider(new ComponentProvider(this, 3, 0));
    this.provider5 = DoubleCheck.provider(new ComponentProvider(this, 5, 0));
    this.provider6 = DoubleCheck.provider(new ComponentProvider(this, 6, 0));
    this.provider7 = DoubleCheck.provider(new ComponentProvider(this, 7, 0));
    this.provider8 = DoubleCheck.provider(new ComponentProvider(this, 8, 0));
    this.provider10 = DoubleCheck.provider(new ComponentProvider(this, 10, 0));
    this.provider11 = DoubleCheck.provider(new ComponentProvider(this, 11, 0));
    this.provider9 = DoubleCheck.provider(new ComponentProvider(this, 9, 0));
    this.provider12 = DoubleCheck.provider(new ComponentProvider(this, 12, 0));
    this.provider2 = DoubleCheck.provider(new ComponentProvider(this, 2, 0));
    this.provider0 = DoubleCheck.provider(new ComponentProvider(this, 0, 0));
    this.provider13 = DoubleCheck.provider(new ComponentProvider(this, 13, 0));
    this.provider14 = DoubleCheck.provider(new ComponentProvider(this, 14, 0));
    this.provider15 = DoubleCheck.provider(new ComponentProvider(this, 15, 0));
    this.provider16 = DoubleCheck.provider(new ComponentProvider(this, 16, 0));
    this.provider17 = DoubleCheck.provider(new ComponentProvider(this, 17, 0));
    this.provider18 = DoubleCheck.provider(new ComponentProvider(this, 18, 0));
    this.provider19 = DoubleCheck.provider(new ComponentProvider(this, 19, 0));
    this.provider20 = DoubleCheck.provider(new ComponentProvider(this, 20, 0));
    this.provider21 = DoubleCheck.provider(new ComponentProvider(this, 21, 0));
    this.provider22 = DoubleCheck.provider(new ComponentProvider(this, 22, 0));
    this.provider23 = DoubleCheck.provider(new ComponentProvider(this, 23, 0));
    this.provider24 = DoubleCheck.provider(new ComponentProvider(this, 24, 0));
    this.provider26 = DoubleCheck.provider(new ComponentProvider(this, 26, 0));
    this.provider25 = DoubleCheck.provider(new ComponentProvider(this, 25, 0));
    this.provider27 = DoubleCheck.provider(new ComponentProvider(this, 27, 0));
    this.provider29 = DoubleCheck.provider(new ComponentProvider(this, 29, 0));
    this.provider28 = DoubleCheck.provider(new ComponentProvider(this, 28, 0));
    this.provider30 = DoubleCheck.provider(new ComponentProvider(this, 30, 0));
    this.provider31 = DoubleCheck.provider(new ComponentProvider(this, 31, 0));
  }

  /**
   * The worker factory knows EpgRefreshWorker through binding 0; the other fields come from their
   * singleton bindings.
   */
  @Override
  public final void injectXtreamApp(XtreamApp app) {
    // The key must equal the worker's qualified class name exactly, because the factory looks
    // workers up by that string.
    app.setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        ImmutableMap.of("app.brisatro.mobile.data.sync.EpgRefreshWorker", provider0)));
    // These calls build XtreamRepository, the app.sync3 SyncManager and the shared scope on the
    // spot, along with everything they depend on.
    app.setRepository((XtreamRepository) provider2.get());
    app.setSyncManager((SyncManager) provider24.get());
    app.setAppScope((CoroutineScope) provider11.get());
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    SingletonComponent self = this.self;
    // The retained builder receives the component through a field assignment, while the service
    // builder below takes it through its constructor.
    ActivityRetainedComponentBuilderImpl builder = new ActivityRetainedComponentBuilderImpl();
    builder.singletonComponent = self;
    return builder;
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(self);
  }

  /** ReminderReceiver's injected field: the database (binding 6) its ReminderFireJob reads. */
  @Override
  public final void injectReminderReceiver(app.brisatro.mobile.player.ReminderReceiver receiver) {
    // Both receivers get the same cached database instance that the repositories and schedulers
    // use.
    receiver.db = (app.brisatro.mobile.data.local.XtreamDatabase) provider6.get();
  }

  /** ReminderBootReceiver's injected field: the database (binding 6) its ReminderBootRestorer reads. */
  @Override
  public final void injectReminderBootReceiver(app.brisatro.mobile.player.ReminderBootReceiver receiver) {
    receiver.db = (app.brisatro.mobile.data.local.XtreamDatabase) provider6.get();
  }

  /** RecordingService (its onCreate): the shared OkHttp client (binding 4) and the database (binding 6). */
  @Override
  public final void injectRecordingService(app.brisatro.mobile.data.recording.RecordingService service) {
    // The service shares this client's 15 s connect and 180 s read timeouts with every API class.
    service.httpClient = (okhttp3.OkHttpClient) provider4.get();
    service.database = (app.brisatro.mobile.data.local.XtreamDatabase) provider6.get();
  }
}
