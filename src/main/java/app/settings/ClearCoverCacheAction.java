package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coil.Coil;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/** Clears the cover caches, reports it and then recomputes the cache size. */
public final class ClearCoverCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This holds the scope handed to create.
     */
    public Object scope;

    public ClearCoverCacheAction(LiveTvViewModel liveTvViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Every invoke works on a fresh instance built by create, and it always returns Unit.
        ClearCoverCacheAction clearCoverCacheAction = (ClearCoverCacheAction) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        clearCoverCacheAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClearCoverCacheAction clearCoverCacheAction = new ClearCoverCacheAction(this.viewModel, continuation);
        clearCoverCacheAction.scope = value;
        return clearCoverCacheAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Any failure while clearing is caught, and its failure value is not used further. The
        // message and the size refresh below therefore always run.
        try {
            ImageLoader coverHolder = Coil.imageLoader(this.viewModel.appContext);
            MemoryCache coverSource = coverHolder.getMemoryCache();
            // Either cache of the image loader may be null. Each is cleared only when present;
            // clearing the memory cache empties both its strong and its weak part.
            if (coverSource != null) {
                coverSource.clear();
            }
            DiskCache coverWorker = coverHolder.getDiskCache();
            if (coverWorker != null) {
                coverWorker.clear();
            }
            File cacheDir = this.viewModel.appContext.getCacheDir();
            // listFiles gives null when the folder is missing or is not a directory, and then
            // nothing is deleted.
            File[] files = kotlin.io.FilesKt.resolve(cacheDir, "tmdb_http").listFiles();
            if (files != null) {
                // delete every entry below the http cache folder, ignoring failures
                for (File file : files) {
                    // Each top-level entry is walked bottom-up (deleteRecursively), and every walked
                    // file is deleted. A failed delete does not stop the walk.
                    java.util.Iterator fileWalkIterator = kotlin.io.FilesKt.walkBottomUp(file).iterator();
                    while (fileWalkIterator.hasNext()) {
                        File file2 = (File) fileWalkIterator.next();
                        if (!file2.delete() && file2.exists()) {
                            // the result is not used
                        }
                    }
                }
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        // This message is posted even when clearing failed, as the screen's other messages (pendingAction).
        this.viewModel.pendingAction.setValue("Cache cleared. Covers will download again as you browse.");
        // The size is recomputed on the IO dispatcher in the view model's scope. launch returns
        // without waiting, so the message appears first.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheSizeCalculator(this.viewModel, null));
        return Unit.INSTANCE;
    }

    public final LiveTvViewModel viewModel;
}
