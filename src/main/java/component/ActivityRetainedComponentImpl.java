/*
 * Holds the graph that lives across an activity's configuration changes. It keeps the singleton
 * component and saved-state holder it was created with. It creates one retained lifecycle on first
 * request and returns that same instance afterwards. Each call to activityComponentBuilder makes a
 * fresh builder carrying itself and the singleton component.
 */
package component;

import builders.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Survives configuration changes with its activity; it owns the retained lifecycle and builds one
 * activity component per activity instance.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final SingletonComponent singletonComponent;
  public final SavedStateHandleHolder savedStateHandleHolder;
  /**
   * DoubleCheck remembers the factory's result, so every getActivityRetainedLifecycle call on this
   * component returns the object made by the first call.
   */
  public final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
      ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

  public ActivityRetainedComponentImpl(SingletonComponent singletonComponent,
      SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandleHolder = savedStateHandleHolder;
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Passing this gives every activity component built here the same retained component, so their
    // view models share this graph.
    return new ActivityComponentBuilderImpl(singletonComponent, this);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }
}
