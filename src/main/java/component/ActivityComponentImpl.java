/*
 * Builds and serves the per-activity dependency graph. injectMainActivity copies six objects from
 * the singleton component's providers into MainActivity's fields. The view-model methods give
 * Hilt's default factory a set of view-model class keys and a builder for a new view-model
 * component. Each builder carries the singleton and retained components this one was made from.
 * Requests for fragment or view components throw at once.
 */
package component;

import dagger.internal.LazyClassKeyMap;

import android.app.Activity;

import app.brisatro.mobile.MainActivity;
import app.brisatro.mobile.MainActivity_GeneratedInjector;
import app.playback2.PlaybackController;
import app.playback2.PlaybackStateHolder;
import app.playback2.PlayerStateFlows;
import app.playback2.ReminderScheduler;
import app.playback2.SharedPlayer;
import app.prefs.ApiRepository;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * One per activity instance: injects MainActivity's fields from the singleton component and hands
 * the view-model factory its keys and component builder.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
    MainActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint {
  /**
   * Every field that injectMainActivity sets comes from one of this component's numbered
   * providers, and each cast names the type that provider must return.
   */
  public final SingletonComponent singletonComponent;
  /**
   * Kept only to pass to each ViewModelComponentBuilderImpl, which ties view models to the
   * retained graph rather than to this activity instance.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public final Activity activity;

  public ActivityComponentImpl(SingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activity;
  }

  /** Sets MainActivity's injected fields; its context-available listener calls this. */
  @Override
  public final void injectMainActivity(MainActivity activity) {
    // Field names and their types differ, for example appVisibility holds a PlaybackStateHolder
    // and launchRouter a PlayerStateFlows, so go by the casts when wiring a field.
    activity.appVisibility = (PlaybackStateHolder) singletonComponent.provider8.get();
    activity.playback = (PlaybackController) singletonComponent.provider16.get();
    activity.reminderController = (ReminderScheduler) singletonComponent.provider18.get();
    activity.sharedPlayer = (SharedPlayer) singletonComponent.provider15.get();
    activity.launchRouter = (PlayerStateFlows) singletonComponent.provider17.get();
    activity.pipelineHolder = (ApiRepository) singletonComponent.provider1.get();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new key map and a new component builder. Hilt's factory uses the keys to
    // decide which view models come from the view-model component rather than the default factory.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        getViewModelComponentBuilder());
  }

  /**
   * The same thirteen class names that ViewModelComponentImpl.getHiltViewModelMap keys, as a
   * class-keyed view (a lazy class-key map cannot list its keys, so they are written out here).
   */
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // The expected size is only a sizing hint. ImmutableMap.Builder throws on build if one name is
    // put twice, so each class name may appear once.
    ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(13);
    keys.put("app.signin.AuthViewModel", Boolean.TRUE);
    keys.put("app.dashboard.DashboardViewModel", Boolean.TRUE);
    keys.put("app.guide.GuideViewModel", Boolean.TRUE);
    keys.put("app.favorites.FavoritesViewModel", Boolean.TRUE);
    keys.put("app.guide3.PlaybackViewModel", Boolean.TRUE);
    keys.put("app.signin.LoginViewModel", Boolean.TRUE);
    keys.put("app.multiview.ChannelBrowseViewModel", Boolean.TRUE);
    keys.put("app.recording.RecordingsViewModel", Boolean.TRUE);
    keys.put("app.playback.RootViewModel", Boolean.TRUE);
    keys.put("app.search.SearchViewModel", Boolean.TRUE);
    keys.put("app.settings.LiveTvViewModel", Boolean.TRUE);
    keys.put("app.browse.VodDetailViewModel", Boolean.TRUE);
    keys.put("app.guide.ui.ProfilesViewModel", Boolean.TRUE);
    // LazyClassKeyMap answers lookups by Class through the class's name, so each string must be
    // the exact fully qualified name. A misspelt name never matches, and every value is TRUE.
    return LazyClassKeyMap.of(keys.build());
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The builder gets no Activity, so view models built through it cannot receive this activity
    // from the graph.
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Any fragment that asks Hilt for its own component fails here, at the moment it asks.
    throw new UnsupportedOperationException("The app has no Hilt fragments");
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    throw new UnsupportedOperationException("The app has no Hilt views");
  }
}
