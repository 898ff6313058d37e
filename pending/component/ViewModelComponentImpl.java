package component;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

/**
 * Exposes the twelve view-model providers, keyed by class name.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final ComponentProvider viewModelComponent0;

  public final ComponentProvider viewModelComponent1;

  public final ComponentProvider viewModelComponent2;

  public final ComponentProvider viewModelComponent3;

  public final ComponentProvider viewModelComponent4;

  public final ComponentProvider viewModelComponent5;

  public final ComponentProvider viewModelComponent6;

  public final ComponentProvider viewModelComponent7;

  public final ComponentProvider viewModelComponent8;

  public final ComponentProvider viewModelComponent9;

  public final ComponentProvider viewModelComponent10;

  public final ComponentProvider viewModelComponent11;

  public ViewModelComponentImpl(SingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {

    // sub 1 sends each provider to the view-model branch of ComponentProvider. Ids 0 to 11 must
    // match the keys in getHiltViewModelMap.
    this.viewModelComponent0 = new ComponentProvider(singletonComponent, 0, 1);
    this.viewModelComponent1 = new ComponentProvider(singletonComponent, 1, 1);
    this.viewModelComponent2 = new ComponentProvider(singletonComponent, 2, 1);
    this.viewModelComponent3 = new ComponentProvider(singletonComponent, 3, 1);
    this.viewModelComponent4 = new ComponentProvider(singletonComponent, 4, 1);
    this.viewModelComponent5 = new ComponentProvider(singletonComponent, 5, 1);
    this.viewModelComponent6 = new ComponentProvider(singletonComponent, 6, 1);
    this.viewModelComponent7 = new ComponentProvider(singletonComponent, 7, 1);
    this.viewModelComponent8 = new ComponentProvider(singletonComponent, 8, 1);
    this.viewModelComponent9 = new ComponentProvider(singletonComponent, 9, 1);
    this.viewModelComponent10 = new ComponentProvider(singletonComponent, 10, 1);
    this.viewModelComponent11 = new ComponentProvider(singletonComponent, 11, 1);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Always empty, so no view model here is built with assisted arguments.
    return ImmutableMap.of();
  }

  @Override
  public final Map getHiltViewModelMap() {
    // The expected size of 12 equals the number of put calls below. Adding a view model means
    // raising both.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
    // Each key must be the qualified name of the class its provider builds. For example, "I2.N0"
    // maps to id 8, which constructs N0. A wrong key pairs a class with another class's provider.
    builder.put("A2.G", viewModelComponent0);
    builder.put("C2.G", viewModelComponent1);
    builder.put("D2.D0", viewModelComponent2);
    builder.put("E2.o", viewModelComponent3);
    builder.put("G2.m0", viewModelComponent4);
    builder.put("A2.M", viewModelComponent5);
    builder.put("H2.O", viewModelComponent6);
    builder.put("L2.d", viewModelComponent7);
    builder.put("I2.N0", viewModelComponent8);
    builder.put("M2.B", viewModelComponent9);
    builder.put("N2.w0", viewModelComponent10);
    builder.put("P2.v0", viewModelComponent11);
    // Every call builds a new map and a new class-keyed view of it.
    ImmutableMap map = builder.build();
    return LazyClassKeyMap.of(map);
  }
}
