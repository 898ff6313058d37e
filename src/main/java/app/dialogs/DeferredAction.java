package app.dialogs;

import androidx.compose.animation.AnimatedVisibilityScope;
import okio.BufferedSource;
import kotlinx.coroutines.BuildersKt;
import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import app.brisatro.mobile.data.recording.RecordingService;
import app.dashboard.DashboardViewModel;
import app.dashboard.LoadDashboardContinuation;
import voice.search.VoiceSearchState;
import app.browse.BaseItemViewModel;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Deferred callback shared by several call sites; kind selects which body runs against payload
 * (kind 0, the PIN sheet dismiss, is PasswordGateDismiss; kind 1, loading the dashboard, is
 * app.dashboard.LoadDashboardAction).
 */
@SuppressWarnings("unchecked")
public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in a(); the cast applied to payload depends on this value, so kind and
     * payload must agree or a() throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public DeferredAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = kotlin.Unit.INSTANCE;
            Object receiver = this.payload;
            switch (this.kind) {
                // [2] android.app.Activity
                case 2: {
                    // The builder call with setAspectRatio is reached only on API 26+. On older
                    // versions and for a null activity this branch does nothing.
                    if (Build.VERSION.SDK_INT >= 26) {
                        android.app.Activity activity = (android.app.Activity) receiver;
                        if (activity != null) {
                            try {
                                activity.enterPictureInPictureMode(new android.app.PictureInPictureParams.Builder().setAspectRatio(new android.util.Rational(16, 9)).build());
                            } catch (Throwable th) {
                                // Any failure is passed to ResultKt.createFailure rather than thrown, so a
                                // caller of a() never sees it.
                                ResultKt.createFailure(th);
                            }
                        }
                    }
                    return unit;
                }
                // [4] Function0
                case 4: {
                    ((Function0) receiver).invoke();
                    return unit;
                }
                // [5] BaseItemViewModel
                case 5: {
                    BaseItemViewModel viewModel = (BaseItemViewModel) receiver;
                    viewModel.clearState();
                    return unit;
                }
                // Kinds 6 to 8 (Coil: AsyncImagePainter request, BitmapFactoryDecoder, GIF Movie decode) are
                // library code merged in by R8; they stay out in DeferredActionLibraryCopy.
                // [9] RecordingService
                default: {
                    // A null client is reported as "client" through Intrinsics.throwUninitializedPropertyAccessException, which throws before
                    // the builder is reached.
                    okhttp3.OkHttpClient httpClient = ((RecordingService) receiver).httpClient;
                    if (httpClient == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("client");
                        throw null;
                    }
                    okhttp3.OkHttpClient.Builder newBuilder = httpClient.newBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    // Returns a new client built from httpClient's builder with a 20 s read
                    // timeout; the service's httpClient field is not reassigned here.
                    return newBuilder.readTimeout(20L, timeUnit).build();
                }
            }
        }
        catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * owner is not stored; this constructor always creates kind 2 with the activity as payload.
     */
    public DeferredAction(AnimatedVisibilityScope owner, Activity activity) {
        this.kind = 2;
        this.payload = activity;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * unwrapped. The return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
