package component;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

/**
 * Exposes the thirteen view-model providers, keyed by class name.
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

  public final ComponentProvider viewModelComponent12;

  public ViewModelComponentImpl(SingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {

    // sub 1 sends each provider to the view-model branch of ComponentProvider. Ids 0 to 12 must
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
    this.viewModelComponent12 = new ComponentProvider(singletonComponent, 12, 1);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Always empty, so no view model here is built with assisted arguments.
    return ImmutableMap.of();
  }

  @Override
  public final Map getHiltViewModelMap() {
    // The expected size of 13 equals the number of put calls below. Adding a view model means
    // raising both.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
    // Each key must be the qualified name of the class its provider builds. For example, "app.playback.RootViewModel"
    // maps to id 8, which constructs RootViewModel. A wrong key pairs a class with another class's provider.
    builder.put("app.signin.AuthViewModel", viewModelComponent0);
    builder.put("app.dashboard.DashboardViewModel", viewModelComponent1);
    builder.put("app.guide.GuideViewModel", viewModelComponent2);
    builder.put("app.favorites.FavoritesViewModel", viewModelComponent3);
    builder.put("app.guide3.PlaybackViewModel", viewModelComponent4);
    builder.put("app.signin.LoginViewModel", viewModelComponent5);
    builder.put("app.multiview.ChannelBrowseViewModel", viewModelComponent6);
    builder.put("app.recording.RecordingsViewModel", viewModelComponent7);
    builder.put("app.playback.RootViewModel", viewModelComponent8);
    builder.put("app.search.SearchViewModel", viewModelComponent9);
    builder.put("app.settings.LiveTvViewModel", viewModelComponent10);
    builder.put("app.browse.VodDetailViewModel", viewModelComponent11);
    builder.put("app.guide.ui.ProfilesViewModel", viewModelComponent12);
    // Every call builds a new map and a new class-keyed view of it.
    ImmutableMap map = builder.build();
    return LazyClassKeyMap.of(map);
  }
}
