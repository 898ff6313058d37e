/*
 * Hilt builder for a per-activity component: the activity is set through activity(), and build()
 * combines it with the singleton and retained components given to the constructor.
 */
package builders;

import android.app.Activity;

import component.ActivityComponentImpl;
import component.ActivityRetainedComponentImpl;
import component.SingletonComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one activity instance; the activity must be set first. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // A null activity is rejected here by checkNotNull rather than at build time.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // build throws if activity() was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    // Each build returns a new component; the two parent components are shared by all of them.
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
  }
}
