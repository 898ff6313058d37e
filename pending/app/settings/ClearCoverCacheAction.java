package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.covers.CoverCacheKt;
import app.covers.CoverHolder;
import app.filewalk.FileResolver;
import app.filewalk.FileWalk;
import app.filewalk.FileWalkIterator;
import kotlin.jvm.functions.Function2;
import app.images.CoverSource;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.reminder.alarm.ReminderUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import app.worker.CoverWorker;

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
        ReminderUtilsKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Any failure while clearing is caught, and its failure value is not used further. The
        // message and the size refresh below therefore always run.
        try {
            CoverHolder coverHolder = CoverCacheKt.get(this.viewModel.appContext);
            CoverSource coverSource = (CoverSource) coverHolder.source.getValue();
            // Either holder part may be null. Each part is cleared only when present.
            if (coverSource != null) {
                coverSource.primaryCache.clear();
                coverSource.secondaryCache.clear();
            }
            CoverWorker coverWorker = (CoverWorker) coverHolder.worker.getValue();
            if (coverWorker != null) {
                coverWorker.clear();
            }
            File cacheDir = this.viewModel.appContext.getCacheDir();
            // listFiles gives null when the folder is missing or is not a directory, and then
            // nothing is deleted.
            File[] files = FileResolver.resolve(cacheDir, "tmdb_http").listFiles();
            if (files != null) {
                // delete every entry below the http cache folder, ignoring failures
                for (File file : files) {
                    // Each top-level entry is walked, and every walked file is deleted. A failed
                    // delete does not stop the walk.
                    FileWalkIterator fileWalkIterator = new FileWalkIterator(new FileWalk(file));
                    while (fileWalkIterator.hasNext()) {
                        File file2 = (File) fileWalkIterator.next();
                        if (!file2.delete() && file2.exists()) {
                            // the result is not used
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ReminderUtilsKt.toFailure(th);
        }
        // This message is posted even when clearing failed.
        this.viewModel.pendingChannel.setValue("Cache cleared. Covers will download again as you browse.");
        // The size is recomputed on the IO dispatcher in the view model's scope. launch returns
        // without waiting, so the message appears first.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheSizeCalculator(this.viewModel, null));
        return Unit.INSTANCE;
    }

    public final LiveTvViewModel viewModel;
}
