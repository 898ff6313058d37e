/*
 * Runs as a coroutine body that walks the app's cache folder top-down, adds up the byte length of
 * every regular file and writes the total, in whole megabytes, into the view model's cacheSizeText
 * state flow. invoke builds a fresh instance through create and runs invokeSuspend once. The body
 * has no suspension point, so the walk and the publish both finish within that call.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Arrays;

/** Sums the sizes of the files in the cache folder and publishes them as text in MB. */
public final class CacheSizeCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheSizeCalculator(LiveTvViewModel liveTvViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveTvViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CacheSizeCalculator cacheSizeCalculator = (CacheSizeCalculator) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, and invoke always answers Unit.
        cacheSizeCalculator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheSizeCalculator(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        File cacheDir = this.viewModel.appContext.getCacheDir();
        kotlin.io.FileTreeWalk fileWalk = kotlin.io.FilesKt.walk(cacheDir, kotlin.io.FileWalkDirection.TOP_DOWN);
        // Only regular files are counted; directory entries, which the walk also yields, are
        // dropped before lengths are summed.
        kotlin.jvm.functions.Function1<File, Boolean> playbackFailure = File::isFile;
        kotlin.sequences.Sequence fileSequence = kotlin.sequences.SequencesKt.filter(fileWalk, playbackFailure);
        java.util.Iterator fileWalkIterator = fileSequence.iterator();
        long totalBytes = 0L;
        while (fileWalkIterator.hasNext()) {
            totalBytes += ((File) fileWalkIterator.next()).length();
        }
        // Bytes are divided by 1048576 and %.0f prints no decimals, rounding half up: 3,670,016
        // bytes is 3.5 and shows as "4 MB", while an empty folder shows "0 MB".
        String sizeText = String.format("%.0f MB", Arrays.copyOf(new Object[]{new Double(totalBytes / 1048576.0d)}, 1));
        MutableStateFlow mutableStateFlow = this.viewModel.cacheSizeText;
        mutableStateFlow.setValue(sizeText);
        return Unit.INSTANCE;
    }

    public final LiveTvViewModel viewModel;
}
