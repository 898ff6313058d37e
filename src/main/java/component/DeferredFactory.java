package component;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import app.brisatro.mobile.data.sync.EpgRefreshWorker;
import app.prefs.ApiRepository;
import app.sync2.XtreamRepository;

/**
 * The assisted factory of EpgRefreshWorker: WorkManager supplies the context and parameters, the
 * singleton component the settings store and the repository.
 */
public final class DeferredFactory implements WorkerAssistedFactory<EpgRefreshWorker> {
  public final ComponentProvider provider;

  public DeferredFactory(ComponentProvider provider) {
    this.provider = provider;
  }

  @Override
  public final EpgRefreshWorker create(Context context, WorkerParameters params) {
    SingletonComponent singletonComponent = provider.singletonComponent;
    return new EpgRefreshWorker(context, params, (ApiRepository) singletonComponent.provider1.get(),
        (XtreamRepository) singletonComponent.provider2.get());
  }
}
