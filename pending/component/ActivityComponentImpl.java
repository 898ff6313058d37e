package component;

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
  public final SingletonComponent singletonComponent;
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
    activity.appVisibility = (PlaybackStateHolder) singletonComponent.provider8.get();
    activity.playback = (PlaybackController) singletonComponent.provider16.get();
    activity.reminderController = (ReminderScheduler) singletonComponent.provider18.get();
    activity.sharedPlayer = (SharedPlayer) singletonComponent.provider15.get();
    activity.launchRouter = (PlayerStateFlows) singletonComponent.provider17.get();
    activity.pipelineHolder = (ApiRepository) singletonComponent.provider1.get();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        getViewModelComponentBuilder());
  }

  /** The same twelve classes that ViewModelComponentImpl.getHiltViewModelMap keys. */
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    ImmutableMap.Builder<Class<?>, Boolean> keys = ImmutableMap.builderWithExpectedSize(12);
    for (Object key : new ViewModelComponentImpl(singletonComponent, activityRetainedComponent).getHiltViewModelMap().keySet()) {
      keys.put((Class<?>) key, Boolean.TRUE);
    }
    return keys.build();
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    throw new UnsupportedOperationException("The app has no Hilt fragments");
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    throw new UnsupportedOperationException("The app has no Hilt views");
  }
}
