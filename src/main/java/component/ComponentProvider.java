/*
 * Builds every object in the app's dependency graph on demand. get() picks one construction recipe
 * from the sub and id pair fixed at creation, fetches each constructor argument from the matching
 * provider on the shared SingletonComponent, and returns a new instance. SingletonComponent wraps
 * each sub 0 instance in DoubleCheck, so those bindings are built on the first get() and cached
 * after that. The view-model providers made by ViewModelComponentImpl are not wrapped, so they
 * create a new view model on every call. Arguments are fetched recursively through other
 * providers, so one request can build a whole chain of dependencies, and the SingletonComponent
 * constructor must have finished before any get() runs.
 */
package component;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.brisatro.mobile.data.local.XtreamDatabase;
import app.browse.ContinueWatchingManager;
import app.browse.VodDetailViewModel;
import app.dashboard.DashboardViewModel;
import app.database.migrations.Migrations;
import app.favorites.FavoritesViewModel;
import app.guide.GuideViewModel;
import app.guide3.PlaybackViewModel;
import app.multiview.ChannelBrowseViewModel;
import app.playback.RootViewModel;
import app.playback2.ChannelFilterStore;
import app.playback2.PlaybackController;
import app.playback2.PlaybackStateHolder;
import app.playback2.PlayerStateFlows;
import app.playback2.ReminderScheduler;
import app.playback2.RunGuard;
import app.playback2.SharedPlayer;
import app.playback2.SleepTimerState;
import app.prefs.ApiRepository;
import app.recording.RecordingsViewModel;
import app.recording.jobs.RecordingScheduler;
import app.search.SearchViewModel;
import app.settings.LiveTvViewModel;
import app.signin.AuthViewModel;
import app.signin.LoginViewModel;
import app.sync2.CategorySync;
import app.sync2.ContentRepository;
import app.sync2.ProfileSyncManager;
import app.sync2.ProgressSync;
import app.sync2.RecentRepository;
import app.sync2.TvSettingsSync;
import app.sync2.XtreamRepository;
import app.sync3.EpgRefreshScheduler;
import app.sync3.SyncManager;
import app.sync3.SyncSession;
import app.xtream.AccountApi;
import app.xtream.SessionApi;
import app.xtream.StalkerPortalClient;
import app.xtream.TmdbClient;
import app.xtream.XtreamApi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import notice.MessageBus;

/**
 * One instance stands for one binding. Its sub and id select exactly one case in get(), and the
 * instance holds no other state.
 */
public final class ComponentProvider implements Provider {
  // 0 serves the singleton bindings, any other value the view models
  public final int sub;
  /**
   * The same component is passed to every provider it creates, so all of them read the same cached
   * singletons through its providerN fields.
   */
  public final SingletonComponent singletonComponent;
  /**
   * The case to build within the branch that sub picks. Sub 0 accepts 0 to 31 and the other branch
   * accepts 0 to 12. Any other id throws AssertionError from get().
   */
  public final int id;

  /**
   * Only stores the three values and builds or checks nothing, so an id with no matching case
   * shows up only when get() is first called.
   */
  public ComponentProvider(SingletonComponent singletonComponent, int id, int sub) {
    this.sub = sub;
    this.singletonComponent = singletonComponent;
    this.id = id;
  }

  /**
   * Each dependency is read through singletonComponent.providerN and cast to the type that case N
   * of the sub 0 branch builds, for example provider10 to AccountApi. If a case is renumbered,
   * every field and cast that reads it must change too. The application context comes straight
   * from the context module, not from a provider.
   */
  @Override
  public final Object get() {
    int id = this.id;
    SingletonComponent singletonComponent = this.singletonComponent;
    // The outer switch picks the branch and the inner one picks the recipe. For example, sub 0
    // with id 26 returns a new MessageBus, while sub 1 with id 7 returns a RecordingsViewModel
    // built from bindings 25 and 16.
    switch (sub) {
      case 0:
        switch (id) {
          case 0:
          // This returns a DeferredFactory that wraps this provider. SingletonComponent stores it
          // behind a DoubleCheck as provider0.
          return new DeferredFactory(this);

          case 1:
          // ApiRepository needs no other binding, only the application context. It is a leaf that
          // many other cases and view models read through provider1.
          return new ApiRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 2:
          // Reading provider2 can build XtreamApi, StalkerPortalClient, the database, both repositories and
          // the shared HttpClient first, since all of them are arguments here.
          return new XtreamRepository((XtreamApi) singletonComponent.provider3.get(), (StalkerPortalClient) singletonComponent.provider5.get(), (XtreamDatabase) singletonComponent.provider6.get(), (ApiRepository) singletonComponent.provider1.get(), (RunGuard) singletonComponent.provider7.get(), (PlaybackStateHolder) singletonComponent.provider8.get(), (RecentRepository) singletonComponent.provider9.get(), (ContentRepository) singletonComponent.provider12.get(), (CoroutineScope) singletonComponent.provider11.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 3:
          return new XtreamApi((OkHttpClient) singletonComponent.provider4.get());

          // This is the only client. XtreamApi, StalkerPortalClient, AccountApi, SessionApi and TmdbClient
          // all read it through provider4, so these settings apply to all of them.
          case 4: {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The builder keeps milliseconds: 15 s becomes 15000 and 180 s becomes 180000.
            builder.connectTimeout(15L, unit);
            builder.readTimeout(180L, unit);
            // Lets OkHttp retry a request itself after some connection failures, before it reports
            // an error to the caller.
            builder.retryOnConnectionFailure(true);
            return new OkHttpClient(builder);
          }

          case 5:
          return new StalkerPortalClient((OkHttpClient) singletonComponent.provider4.get());

          case 6: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
            // Room creates or opens this file name in the app's database directory. A different
            // name would open a separate, empty database.
            RoomDatabase.Builder builder = Room.databaseBuilder(context, XtreamDatabase.class, "xtream-cache.db");
            // The steps run from 3→4 through 20→21 with no gap; older files are recreated. A new
            // schema version needs its own step appended after MIGRATION_20_21.
            builder.addMigrations(Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_4_5, Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7,
                Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9, Migrations.MIGRATION_9_10,
                Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12, Migrations.MIGRATION_12_13,
                Migrations.MIGRATION_13_14, Migrations.MIGRATION_14_15, Migrations.MIGRATION_15_16,
                Migrations.MIGRATION_16_17, Migrations.MIGRATION_17_18, Migrations.MIGRATION_18_19,
                Migrations.MIGRATION_19_20, Migrations.MIGRATION_20_21);
            // Write-ahead logging lets reads go on, on other connections, while a write is in
            // progress.
            builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
            // A missing migration path recreates the database, and so does a file newer than this
            // schema, instead of failing to open.
            builder.fallbackToDestructiveMigration();
            // Binding 6 is cached, so this build runs once. Every repository, scheduler, receiver
            // and service that reads provider6 gets this same database instance.
            return (XtreamDatabase) builder.build();
          }

          case 7:
          // This case and other no-argument cases call no other provider, so requesting them never
          // triggers further construction.
          return new RunGuard();

          case 8:
          return new PlaybackStateHolder();

          case 9:
          // RecentRepository and ContentRepository (case 12) take the same four arguments in the
          // same order: the database, AccountApi, the settings repository and the shared scope.
          return new RecentRepository((XtreamDatabase) singletonComponent.provider6.get(), (AccountApi) singletonComponent.provider10.get(), (ApiRepository) singletonComponent.provider1.get(), (CoroutineScope) singletonComponent.provider11.get());

          case 10:
          return new AccountApi((OkHttpClient) singletonComponent.provider4.get());

          case 11:
          // A SupervisorJob with a null parent ties the scope to no outer job, and a failing child
          // coroutine does not cancel its siblings or the scope. Dispatchers.IO runs the work on
          // the IO thread pool. Because this binding is cached, one scope is shared by every
          // binding that reads provider11 and by the application through injectXtreamApp.
          return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

          case 12:
          return new ContentRepository((XtreamDatabase) singletonComponent.provider6.get(), (AccountApi) singletonComponent.provider10.get(), (ApiRepository) singletonComponent.provider1.get(), (CoroutineScope) singletonComponent.provider11.get());

          case 13:
          return new EpgRefreshScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 14:
          return new TmdbClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (OkHttpClient) singletonComponent.provider4.get());

          case 15:
          // SharedPlayer and XtreamRepository read the same cached RunGuard from provider7, so any
          // state it holds is shared between them.
          return new SharedPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (RunGuard) singletonComponent.provider7.get());

          case 16:
          return new PlaybackController();

          case 17:
          return new PlayerStateFlows();

          case 18:
          // The PlaybackStateHolder here is the same instance XtreamRepository receives, since
          // both read provider8.
          return new ReminderScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (XtreamDatabase) singletonComponent.provider6.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackStateHolder) singletonComponent.provider8.get(), (CoroutineScope) singletonComponent.provider11.get());

          case 19: {
            // The arguments are fetched in the order AccountApi, settings, scope, and this decides
            // which singletons are built first. The constructor, however, takes them as scope,
            // settings, AccountApi.
            AccountApi catalogApi = (AccountApi) singletonComponent.provider10.get();
            ApiRepository settings = (ApiRepository) singletonComponent.provider1.get();
            CoroutineScope scope = (CoroutineScope) singletonComponent.provider11.get();
            return new TvSettingsSync(scope, settings, catalogApi);
          }

          case 20:
          return new CategorySync((XtreamDatabase) singletonComponent.provider6.get(), (AccountApi) singletonComponent.provider10.get(), (ApiRepository) singletonComponent.provider1.get());

          case 21: {
            // The fetch order here is settings, AccountApi, scope, while the constructor again
            // takes scope, settings, AccountApi.
            ApiRepository settings = (ApiRepository) singletonComponent.provider1.get();
            AccountApi catalogApi = (AccountApi) singletonComponent.provider10.get();
            CoroutineScope scope = (CoroutineScope) singletonComponent.provider11.get();
            return new ProgressSync(scope, settings, catalogApi);
          }

          case 22:
          // Reading provider2 first can build the whole XtreamRepository graph before this
          // manager. The ProgressSync passed in is the same instance case 21 caches.
          return new ContinueWatchingManager((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (ProgressSync) singletonComponent.provider21.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 23:
          return new ChannelFilterStore((ApiRepository) singletonComponent.provider1.get(), (TvSettingsSync) singletonComponent.provider19.get());

          case 24:
          // This is app.sync3.SyncManager, the imported simple name. Case 30 builds
          // app.sync2.SyncManager, so casts of provider24 and provider30 must use the matching
          // type.
          return new SyncManager((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (CategorySync) singletonComponent.provider20.get(), (CoroutineScope) singletonComponent.provider11.get());

          case 25:
          // The MessageBus comes from provider26, the same cached bus RootViewModel receives.
          return new RecordingScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (XtreamDatabase) singletonComponent.provider6.get(), (ApiRepository) singletonComponent.provider1.get(), (MessageBus) singletonComponent.provider26.get(), (CoroutineScope) singletonComponent.provider11.get());

          case 26:
          return new MessageBus();

          case 27:
          return new ProfileSyncManager((AccountApi) singletonComponent.provider10.get(), (ApiRepository) singletonComponent.provider1.get());

          case 28:
          // SyncSession uses SessionApi from provider29 rather than AccountApi. Both share the
          // single HTTP client.
          return new SyncSession((SessionApi) singletonComponent.provider29.get(), (ApiRepository) singletonComponent.provider1.get(), (CoroutineScope) singletonComponent.provider11.get());

          case 29:
          return new SessionApi((OkHttpClient) singletonComponent.provider4.get());

          case 30:
          // The class is written fully qualified because SyncManager already names the app.sync3
          // class here. Its seven arguments are the same cached instances the other sync bindings
          // use.
          return new app.sync2.SyncManager((AccountApi) singletonComponent.provider10.get(), (ApiRepository) singletonComponent.provider1.get(), (CategorySync) singletonComponent.provider20.get(), (RecentRepository) singletonComponent.provider9.get(), (ProgressSync) singletonComponent.provider21.get(), (ContentRepository) singletonComponent.provider12.get(), (TvSettingsSync) singletonComponent.provider19.get());

          case 31:
          // The timer state runs on the shared application scope from provider11.
          return new SleepTimerState((CoroutineScope) singletonComponent.provider11.get());

          // An id outside 0 to 31 in this branch fails here. For example, id 32 throws
          // AssertionError carrying 32.
          default: throw new AssertionError(id);
        }
      // Any sub other than 0 lands here, so sub 1 and sub 5 behave alike. Each call makes a new
      // view model, yet its arguments are still the cached singletons.
      default:
        switch (id) {
          case 0:
          // AuthViewModel is the only view model here that receives the database directly.
          return new AuthViewModel((AccountApi) singletonComponent.provider10.get(), (ApiRepository) singletonComponent.provider1.get(), (XtreamDatabase) singletonComponent.provider6.get(), (TvSettingsSync) singletonComponent.provider19.get());

          case 1:
          return new DashboardViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackController) singletonComponent.provider16.get(), (CategorySync) singletonComponent.provider20.get(), (ProgressSync) singletonComponent.provider21.get(), (ContinueWatchingManager) singletonComponent.provider22.get(), (ChannelFilterStore) singletonComponent.provider23.get(), (SyncManager) singletonComponent.provider24.get());

          case 2:
          return new GuideViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackController) singletonComponent.provider16.get(), (ChannelFilterStore) singletonComponent.provider23.get(), (SyncManager) singletonComponent.provider24.get(), (ReminderScheduler) singletonComponent.provider18.get(), (RecordingScheduler) singletonComponent.provider25.get(), (CategorySync) singletonComponent.provider20.get());

          case 3:
          return new FavoritesViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackController) singletonComponent.provider16.get(), (CategorySync) singletonComponent.provider20.get(), (ProgressSync) singletonComponent.provider21.get(), (ContinueWatchingManager) singletonComponent.provider22.get(), (ChannelFilterStore) singletonComponent.provider23.get(), (TvSettingsSync) singletonComponent.provider19.get());

          case 4:
          return new PlaybackViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackController) singletonComponent.provider16.get(), (CategorySync) singletonComponent.provider20.get(), (ChannelFilterStore) singletonComponent.provider23.get(), (RecordingScheduler) singletonComponent.provider25.get());

          case 5:
          return new LoginViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (SyncManager) singletonComponent.provider24.get(), (ProfileSyncManager) singletonComponent.provider27.get());

          case 6:
          return new ChannelBrowseViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackController) singletonComponent.provider16.get(), (ChannelFilterStore) singletonComponent.provider23.get());

          case 7:
          return new RecordingsViewModel((RecordingScheduler) singletonComponent.provider25.get(), (PlaybackController) singletonComponent.provider16.get());

          case 8:
          // RootViewModel reads nineteen bindings directly, and both SyncManager types are among
          // them: provider24 is app.sync3 and provider30 is app.sync2. Counting what those
          // bindings need in turn, building it can construct most singletons on first use.
          return new RootViewModel((ApiRepository) singletonComponent.provider1.get(), (AccountApi) singletonComponent.provider10.get(), (SyncManager) singletonComponent.provider24.get(), (PlaybackController) singletonComponent.provider16.get(), (XtreamRepository) singletonComponent.provider2.get(), (SharedPlayer) singletonComponent.provider15.get(), (SyncSession) singletonComponent.provider28.get(), (ChannelFilterStore) singletonComponent.provider23.get(), (CategorySync) singletonComponent.provider20.get(), (ProfileSyncManager) singletonComponent.provider27.get(), (TvSettingsSync) singletonComponent.provider19.get(), (ProgressSync) singletonComponent.provider21.get(), (app.sync2.SyncManager) singletonComponent.provider30.get(), (PlaybackStateHolder) singletonComponent.provider8.get(), (ReminderScheduler) singletonComponent.provider18.get(), (MessageBus) singletonComponent.provider26.get(), (RecordingScheduler) singletonComponent.provider25.get(), (PlayerStateFlows) singletonComponent.provider17.get(), (SleepTimerState) singletonComponent.provider31.get());

          case 9:
          return new SearchViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackController) singletonComponent.provider16.get(), (CategorySync) singletonComponent.provider20.get(), (ProgressSync) singletonComponent.provider21.get(), (ContinueWatchingManager) singletonComponent.provider22.get(), (ChannelFilterStore) singletonComponent.provider23.get(), (ReminderScheduler) singletonComponent.provider18.get(), (RecordingScheduler) singletonComponent.provider25.get(), (PlayerStateFlows) singletonComponent.provider17.get());

          case 10:
          // Among the view models, only this one receives EpgRefreshScheduler (provider13) and
          // SessionApi (provider29).
          return new LiveTvViewModel((ApiRepository) singletonComponent.provider1.get(), (SyncManager) singletonComponent.provider24.get(), (AccountApi) singletonComponent.provider10.get(), (SessionApi) singletonComponent.provider29.get(), (XtreamRepository) singletonComponent.provider2.get(), (ChannelFilterStore) singletonComponent.provider23.get(), (TvSettingsSync) singletonComponent.provider19.get(), (EpgRefreshScheduler) singletonComponent.provider13.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 11:
          return new VodDetailViewModel((XtreamRepository) singletonComponent.provider2.get(), (ApiRepository) singletonComponent.provider1.get(), (PlaybackController) singletonComponent.provider16.get(), (CategorySync) singletonComponent.provider20.get(), (ProgressSync) singletonComponent.provider21.get(), (ContinueWatchingManager) singletonComponent.provider22.get(), (SyncManager) singletonComponent.provider24.get(), (ChannelFilterStore) singletonComponent.provider23.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 12:
          // The class name is fully qualified, and it depends on the settings repository alone.
          return new app.guide.ui.ProfilesViewModel((ApiRepository) singletonComponent.provider1.get());

          // An id above 12 in this branch throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
    }
  }
}
