/*
 * Hilt builder for an activity's retained component: the SavedStateHandleHolder is set first, and
 * build() pairs it with the singleton component.
 */
package builders;

import component.ActivityRetainedComponentImpl;
import component.SingletonComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/** Builds the retained component of one activity; the holder must be set first. */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  /**
   * Not set by this class; build passes on whatever value has been assigned to it.
   */
  public SingletonComponent singletonComponent;
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder fails here, not later in build.
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // build throws when savedStateHandleHolder was never set.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
  }
}
