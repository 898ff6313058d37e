package component;

import androidx.datastore.preferences.protobuf.K;

import builders.ActivityRetainedComponentBuilderImpl;
import builders.ServiceComponentBuilderImpl;

import collect.FrozenCollection;
import collect.FrozenSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import di.scoped.CachedProvider;
import di.scoped.ScopedProvider;

import java.util.Set;

/**
 * Holds one ScopedProvider per singleton binding, and providerN carries index N. All fields are
 * final and set in the constructor, so a provider read before construction ends is still null.
 */
public final class SingletonComponent extends SingletonComponentBase {
  /**
   * Same object as this. The component builders receive this reference.
   */
  public final SingletonComponent self = this;
  public final ApplicationContextModule applicationContextModule;
  public final ScopedProvider provider1;
  public final ScopedProvider provider4;
  public final ScopedProvider provider3;
  public final ScopedProvider provider5;
  public final ScopedProvider provider6;
  public final ScopedProvider provider7;
  public final ScopedProvider provider8;
  public final ScopedProvider provider10;
  public final ScopedProvider provider11;
  public final ScopedProvider provider9;
  public final ScopedProvider provider12;
  public final ScopedProvider provider2;
  public final ScopedProvider provider0;
  public final ScopedProvider provider13;
  public final ScopedProvider provider14;
  public final ScopedProvider provider15;
  public final ScopedProvider provider16;
  public final ScopedProvider provider17;
  public final ScopedProvider provider18;
  public final ScopedProvider provider19;
  public final ScopedProvider provider20;
  public final ScopedProvider provider21;
  public final ScopedProvider provider22;
  public final ScopedProvider provider23;
  public final ScopedProvider provider24;
  public final ScopedProvider provider26;
  public final ScopedProvider provider25;
  public final ScopedProvider provider27;
  public final ScopedProvider provider29;
  public final ScopedProvider provider28;
  public final ScopedProvider provider30;
  public final ScopedProvider provider31;

  public SingletonComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Each provider is assigned after the providers its binding reads: 4 before 3 and 5, 10 and 11
    // before 9 and 12, all of these before 2, 26 before 25, and 29 before 28. Keep that order when
    // adding a binding.
    this.provider1 = K.v(this, 1);
    this.provider4 = K.v(this, 4);
    this.provider3 = K.v(this, 3);
    this.provider5 = K.v(this, 5);
    this.provider6 = K.v(this, 6);
    this.provider7 = K.v(this, 7);
    this.provider8 = K.v(this, 8);
    this.provider10 = K.v(this, 10);
    this.provider11 = K.v(this, 11);
    this.provider9 = K.v(this, 9);
    this.provider12 = K.v(this, 12);
    this.provider2 = K.v(this, 2);
    // Binding 0 does not go through K.v and is wrapped by hand. instance must hold the
    // UNINITIALIZED sentinel before the provider is stored.
    ComponentProvider componentProvider = new ComponentProvider(this, 0, 0);
    CachedProvider cachedProvider = new CachedProvider();
    cachedProvider.instance = CachedProvider.UNINITIALIZED;
    cachedProvider.delegate = componentProvider;
    this.provider0 = cachedProvider;
    this.provider13 = K.v(this, 13);
    this.provider14 = K.v(this, 14);
    this.provider15 = K.v(this, 15);
    this.provider16 = K.v(this, 16);
    this.provider17 = K.v(this, 17);
    this.provider18 = K.v(this, 18);
    this.provider19 = K.v(this, 19);
    this.provider20 = K.v(this, 20);
    this.provider21 = K.v(this, 21);
    this.provider22 = K.v(this, 22);
    this.provider23 = K.v(this, 23);
    this.provider24 = K.v(this, 24);
    this.provider26 = K.v(this, 26);
    this.provider25 = K.v(this, 25);
    this.provider27 = K.v(this, 27);
    this.provider29 = K.v(this, 29);
    this.provider28 = K.v(this, 28);
    this.provider30 = K.v(this, 30);
    this.provider31 = K.v(this, 31);
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    int maxTableSize = FrozenCollection.MAX_TABLE_SIZE;
    return FrozenSet.EMPTY;
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    SingletonComponent self = this.self;
    // Each call returns a new builder tied to this singleton component.
    ActivityRetainedComponentBuilderImpl builder = new ActivityRetainedComponentBuilderImpl();
    builder.singletonComponent = self;
    return builder;
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(self);
  }
}
