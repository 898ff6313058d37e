/*
 * Dispatches on kind to one of three image tasks over Coil objects: reading an AsyncImagePainter's
 * current request, decoding a BitmapFactoryDecoder source into a sized and oriented
 * BitmapDrawable, and decoding a GifDecoder source into a MovieDrawable. The bitmap path reads one
 * stream in three passes: a peeked bounds-only decode, a peeked EXIF read, then the full decode.
 * The ExceptionCatchingSource is checked after each pass. Bounds and EXIF rotation set
 * inSampleSize and a density ratio, and a flip or rotation is applied afterwards by redrawing
 * through a Matrix. Both decode paths close their buffered source before checking the result, and
 * throw IllegalStateException on a null or empty image.
 */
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
 * The Coil part R8 merged into DeferredAction (kinds 6 to 8): the AsyncImagePainter request
 * getter, BitmapFactoryDecoder's decode and the GIF decoder's Movie decode. Library code (Coil 2);
 * the app uses the real coil classes, so this copy stays out of the build.
 */
@SuppressWarnings("unchecked")
final class DeferredActionLibraryCopy {
    /**
     * Casts receiver according to kind: 6 expects an AsyncImagePainter, 7 a BitmapFactoryDecoder
     * and 8 a GifDecoder, so a mismatched receiver fails with ClassCastException. It is declared
     * to throw Throwable because the bitmap path rethrows the checked exceptions that the
     * capturing source records.
     */
    static Object invoke(int kind, Object receiver) throws Throwable {
            switch (kind) {
                // [6] coil.compose.AsyncImagePainter
                case 6: {
                    coil.compose.AsyncImagePainter holder = (coil.compose.AsyncImagePainter) receiver;
                    return (coil.request.ImageRequest) holder.getRequest();
                }
                // [7] coil.decode.BitmapFactoryDecoder
                case 7: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    coil.decode.BitmapFactoryDecoder decodeInput = (coil.decode.BitmapFactoryDecoder) receiver;
                    coil.decode.ImageSource imageSource = decodeInput.source;
                    BufferedSource bufferedSource = imageSource.source();
                    // Every read goes through captureSource. Its exception is checked after each
                    // pass, so a recorded read failure is thrown instead of yielding bad bounds or
                    // a null bitmap.
                    coil.decode.BitmapFactoryDecoder.ExceptionCatchingSource captureSource = new coil.decode.BitmapFactoryDecoder.ExceptionCatchingSource(bufferedSource);
                    // The buffer sits over captureSource, so the peeked bounds and EXIF reads and
                    // the final decode all pull their bytes through it, and any I/O failure lands
                    // in its recorded exception.
                    BufferedSource bufferedSource2 = okio.Okio.buffer(captureSource);
                    options.inJustDecodeBounds = true;
                    // peek reads ahead without consuming, so the full decode below still starts at
                    // the first byte of the image.
                    BufferedSource bufferedSource3 = bufferedSource2.peek();
                    BitmapFactory.decodeStream(bufferedSource3.inputStream(), null, options);
                    Exception exception = (Exception) captureSource.getException();
                    if (exception != null) {
                        throw exception;
                    }
                    // Cleared so that the later decodeStream call produces pixels rather than
                    // filling bounds again.
                    options.inJustDecodeBounds = false;
                    Paint paint = coil.decode.ExifUtils.PAINT;
                    String str = options.outMimeType;
                    Set supportedMimeTypes = coil.decode.ExifUtilsKt.RESPECT_PERFORMANCE_MIME_TYPES;
                    int ordinal = decodeInput.exifOrientationPolicy.ordinal();
                    coil.decode.ExifData exifOrientation;
                    // Mode 0 skips EXIF, mode 1 reads it only for supported MIME types, mode 2 always reads it.
                    readExif:
                    {
                        // Mode 0 and unsupported MIME types in mode 1 get ExifData.NONE. Any other
                        // ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else if (str == null || !coil.decode.ExifUtilsKt.RESPECT_PERFORMANCE_MIME_TYPES.contains(str)) {
                                exifOrientation = coil.decode.ExifData.NONE;
                                break readExif;
                            }
                            boolean exifInitialized = androidx.exifinterface.media.ExifInterface.DEBUG;
                            // A second peek, so reading EXIF tags also leaves the stream position
                            // for the full decode untouched.
                            BufferedSource exifSource = bufferedSource2.peek();
                            java.io.InputStream exifStream = exifSource.inputStream();
                            coil.decode.ExifInterfaceInputStream exifInput = new coil.decode.ExifInterfaceInputStream(exifStream);
                            androidx.exifinterface.media.ExifInterface exifInterface = new androidx.exifinterface.media.ExifInterface(exifInput);
                            // Orientation is read here for the flip flag and again below for the
                            // rotation. Both reads fall back to 1 when the tag is missing or is
                            // not a number.
                            androidx.exifinterface.media.ExifInterface.ExifAttribute orientationAttribute = exifInterface.getExifAttribute("Orientation");
                            int orientation;
                            if (orientationAttribute != null) {
                                try {
                                    orientation = orientationAttribute.getIntValue(exifInterface.mExifByteOrder);
                                } catch (NumberFormatException ignored) {
                                    orientation = 1;
                                }
                            } else {
                                orientation = 1;
                            }
                            // Orientations 2, 4, 5 and 7 are the mirrored ones. For example, 7
                            // gives flipped=true here and 90 degrees in the switch below.
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            androidx.exifinterface.media.ExifInterface.ExifAttribute orientationAttribute2 = exifInterface.getExifAttribute("Orientation");
                            int orientation2;
                            if (orientationAttribute2 != null) {
                                try {
                                    orientation2 = orientationAttribute2.getIntValue(exifInterface.mExifByteOrder);
                                } catch (NumberFormatException ignored) {
                                    orientation2 = 1;
                                }
                            } else {
                                orientation2 = 1;
                            }
                            int rotation;
                            switch (orientation2) {
                                case 3:
                                case 4:
                                    rotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotation = 90;
                                    break;
                                default:
                                    rotation = 0;
                                    break;
                            }
                            exifOrientation = new coil.decode.ExifData(flipped, rotation);
                        } else {
                            exifOrientation = coil.decode.ExifData.NONE;
                        }
                    }
                    // Checked again after the EXIF pass, which can hit a read failure that the
                    // bounds pass did not reach.
                    Exception exception2 = (Exception) captureSource.getException();
                    if (exception2 != null) {
                        throw exception2;
                    }
                    options.inMutable = false;
                    int i = Build.VERSION.SDK_INT;
                    coil.request.Options requestOptions = decodeInput.options;
                    // inPreferredColorSpace only exists from API 26, and a null request color
                    // space leaves BitmapFactory's default in place.
                    if (i >= 26) {
                        ColorSpace colorSpace = requestOptions.getColorSpace();
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = colorSpace;
                        }
                    }
                    options.inPremultiplied = requestOptions.getPremultipliedAlpha();
                    int i2 = exifOrientation.getRotationDegrees();
                    Bitmap.Config config = requestOptions.getConfig();
                    boolean z = exifOrientation.isFlipped();
                    // A flip or rotation is applied later by drawing into a new bitmap through a
                    // Canvas, so a missing or hardware config is replaced by ARGB_8888 first.
                    if ((z || i2 > 0) && (config == null || coil.util.-Bitmaps.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha channel, so when allowRgb565 is set RGB_565 halves the memory
                    // of an ARGB_8888 decode.
                    if (requestOptions.getAllowRgb565() && config == Bitmap.Config.ARGB_8888 && kotlin.jvm.internal.Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // When the bounds pass reports an RGBA_F16 source, that wider format is kept
                    // unless a hardware bitmap was requested. This runs after the RGB_565 step, so
                    // it can override it.
                    if (i >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config;
                    coil.decode.ImageSource.Metadata e = imageSource.getMetadata();
                    boolean z2 = e instanceof coil.decode.ResourceMetadata;
                    Context context = requestOptions.getContext();
                    coil.size.Size size2 = requestOptions.getSize();
                    // A ResourceMetadata source with size Size.ORIGINAL decodes by density ratio instead, in the
                    // else branch below.
                    if (!z2 || !kotlin.jvm.internal.Intrinsics.areEqual(size2, coil.size.Size.ORIGINAL)) {
                        // Zero or negative bounds mean the size is unknown. Both fallbacks below
                        // decode at full size with no sampling or scaling.
                        int i3 = options.outWidth;
                        if (i3 > 0) {
                            int i4 = options.outHeight;
                            if (i4 > 0) {
                                // For 90 or 270 degree rotations the source width and height are
                                // swapped, so they are compared with the target in display
                                // orientation.
                                int i5 = (i2 == 90 || i2 == 270) ? i4 : i3;
                                int i6 = (i2 == 90 || i2 == 270) ? i3 : i4;
                                coil.size.Size size3 = coil.size.Size.ORIGINAL;
                                boolean areEqual = kotlin.jvm.internal.Intrinsics.areEqual(size2, size3);
                                coil.size.Scale scale = requestOptions.getScale();
                                // Size.ORIGINAL targets the source's own size; otherwise each
                                // target dimension is converted to pixels with the scale.
                                int dimension3 = areEqual ? i5 : coil.util.-Utils.toPx(size2.getWidth(), scale);
                                int dimension4 = kotlin.jvm.internal.Intrinsics.areEqual(size2, size3) ? i6 : coil.util.-Utils.toPx(size2.getHeight(), scale);
                                int i7 = i5 / dimension3;
                                // The sample size is a power of two per axis. Example: a 4000x3000
                                // source and a 1000x1000 target give ratios 4 and 3, which become
                                // 4 and 2.
                                int highestOneBit = Integer.highestOneBit(i7);
                                int highestOneBit2 = Integer.highestOneBit(i6 / dimension4);
                                int ordinal2 = scale.ordinal();
                                int min;
                                // Scale ordinal 0 takes the smaller power (2 in the example) and
                                // ordinal 1 the larger (4). With ordinal 0, both sampled sides
                                // therefore stay at or above the target.
                                if (ordinal2 != 0) {
                                    if (ordinal2 != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    min = Math.max(highestOneBit, highestOneBit2);
                                } else {
                                    min = Math.min(highestOneBit, highestOneBit2);
                                }
                                // A source smaller than the target gives a ratio of 0, and
                                // highestOneBit(0) is 0, so the sample size is clamped to 1.
                                // Example: 500 wide for a 1000 target gives 0, which becomes 1.
                                if (min < 1) {
                                    min = 1;
                                }
                                options.inSampleSize = min;
                                // d and d2 are the per-axis scales still needed after sampling.
                                // Example, ordinal 0 with sample 2: d = 1000/2000 = 0.5 and d2 =
                                // 1000/1500 ≈ 0.667, and the larger, 0.667, yields about
                                // 1333x1000. Example, ordinal 1 with sample 4: d = 1.0 and d2 ≈
                                // 1.333, and the smaller, 1.0, needs no scaling.
                                double d = dimension3 / (i5 / (double) min);
                                double d2 = dimension4 / (i6 / (double) min);
                                int ordinal3 = scale.ordinal();
                                double factor;
                                if (ordinal3 != 0) {
                                    if (ordinal3 != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    factor = Math.min(d, d2);
                                } else {
                                    factor = Math.max(d, d2);
                                }
                                // With allowInexactSize set, upscaling is capped at 1.0, so images are
                                // only ever shrunk here.
                                double d4 = (requestOptions.getAllowInexactSize() && factor > 1.0d) ? 1.0d : factor;
                                // A factor of exactly 1.0 turns density scaling off, as in the
                                // ordinal 1 example above.
                                boolean z3 = !(d4 == 1.0d);
                                options.inScaled = z3;
                                // Express the remaining scale as a density ratio so BitmapFactory applies it.
                                if (z3) {
                                    // Whichever side of the ratio is larger is pinned to
                                    // Integer.MAX_VALUE and the other is derived from it, which
                                    // keeps inTargetDensity/inDensity close to d4 and inside int
                                    // range. Example: d4 ≈ 0.667 gives inDensity 2147483647 and
                                    // inTargetDensity ≈ 1431655765.
                                    if (d4 > 1.0d) {
                                        options.inDensity = MathKt.roundToInt(2.147483647E9d / d4);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = MathKt.roundToInt(d4 * 2.147483647E9d);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    } else {
                        options.inSampleSize = 1;
                        // The source density is converted to the display density by
                        // BitmapFactory.
                        options.inScaled = true;
                        // The cast holds because this branch is only reached when e is a
                        // ResourceMetadata.
                        options.inDensity = ((coil.decode.ResourceMetadata) e).getDensity();
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    }
                    Bitmap decodeStream;
                    try {
                        // The full decode reads bufferedSource2 from its first byte, since the
                        // earlier passes only peeked.
                        decodeStream = BitmapFactory.decodeStream(bufferedSource2.inputStream(), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // bufferedSource2 goes to closeFinally exactly once on each path: with the
                            // failure when decoding throws, and with null on success.
                            kotlin.io.CloseableKt.closeFinally(bufferedSource2, th);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(bufferedSource2, null);
                    Exception exception3 = (Exception) captureSource.getException();
                    if (exception3 != null) {
                        throw exception3;
                    }
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString());
                    }
                    // Stamps the display density on the result, so the BitmapDrawable draws at its
                    // decoded pixel size instead of rescaling for a density mismatch.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (z || i2 > 0) {
                        Matrix matrix = new Matrix();
                        float f = 2;
                        // Flip and rotation pivot on the bitmap's centre. mapRect then finds where
                        // the transformed rectangle lands, so the translate below can move it back
                        // to start at (0, 0).
                        float width = decodeStream.getWidth() / f;
                        float height = decodeStream.getHeight() / f;
                        if (z) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (i2 > 0) {
                            matrix.postRotate(i2, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float f2 = rectF.left;
                        if (f2 != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f2, -rectF.top);
                        }
                        // Example: a 200x100 bitmap rotated 90 degrees maps to left 50, top -50,
                        // is translated by (-50, 50) and is drawn into a new 100x200 bitmap.
                        // height2 and width2 hold the new width and height, in that order.
                        int height2 = (i2 == 90 || i2 == 270) ? decodeStream.getHeight() : decodeStream.getWidth();
                        int width2 = (i2 == 90 || i2 == 270) ? decodeStream.getWidth() : decodeStream.getHeight();
                        Bitmap.Config config2 = decodeStream.getConfig();
                        // getConfig can return null, and ARGB_8888 is the fallback in that case.
                        if (config2 == null) {
                            config2 = Bitmap.Config.ARGB_8888;
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(height2, width2, config2);
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, coil.decode.ExifUtils.PAINT);
                        // The decoded bitmap is recycled once its pixels are drawn, and the
                        // rotated copy takes its place.
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    // The flag is true when the image was sampled or density-scaled, as in the
                    // 4000x3000 example with sample 2.
                    return new coil.decode.DecodeResult(new BitmapDrawable(context.getResources(), decodeStream), options.inSampleSize > 1 || options.inScaled);
                }
                // [8] coil.decode.GifDecoder
                case 8: {
                    // Decodes the whole GIF into a Movie in a single pass. The buffered source is
                    // closed on success and on failure before the result is checked.
                    coil.decode.GifDecoder movieInput = (coil.decode.GifDecoder) receiver;
                    coil.decode.ImageSource imageSource2 = movieInput.source;
                    BufferedSource bufferedSource4;
                    // When enforceMinimumFrameDelay is set the source is read through a FrameDelayRewritingSource.
                    if (movieInput.enforceMinimumFrameDelay) {
                        Object obj2 = coil.decode.FrameDelayRewritingSource.Companion;
                        BufferedSource source = imageSource2.source();
                        bufferedSource4 = okio.Okio.buffer(new coil.decode.FrameDelayRewritingSource(source));
                    } else {
                        bufferedSource4 = imageSource2.source();
                    }
                    Movie decodeStream2;
                    try {
                        decodeStream2 = Movie.decodeStream(bufferedSource4.inputStream());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(bufferedSource4, th);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(bufferedSource4, null);
                    // A null Movie, or one without a positive width and height, is treated as a
                    // decode failure.
                    if (decodeStream2 == null || decodeStream2.width() <= 0 || decodeStream2.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.".toString());
                    }
                    boolean isOpaque = decodeStream2.isOpaque();
                    coil.request.Options requestOptions2 = movieInput.options;
                    // allowRgb565 with an opaque movie gives RGB_565. Otherwise ARGB_8888 is used
                    // when isHardware accepts the requested config, else the requested config
                    // itself.
                    Bitmap.Config config3 = (!isOpaque || !requestOptions2.getAllowRgb565()) ? coil.util.-Bitmaps.isHardware(requestOptions2.getConfig()) ? Bitmap.Config.ARGB_8888 : requestOptions2.getConfig() : Bitmap.Config.RGB_565;
                    coil.drawable.MovieDrawable gifDrawable = new coil.drawable.MovieDrawable(decodeStream2, config3, requestOptions2.getScale());
                    coil.request.Parameters parameters = requestOptions2.getParameters();
                    Integer repeatCount = coil.request.Gifs.repeatCount(parameters);
                    // Without a repeat count parameter, the drawable is given -1.
                    gifDrawable.setRepeatCount(repeatCount != null ? repeatCount : -1);
                    Map map = parameters.entries;
                    coil.request.Gifs.animationStartCallback(parameters);
                    coil.request.Gifs.animationEndCallback(parameters);
                    coil.request.Gifs.animatedTransformation(parameters);
                    gifDrawable.animatedTransformation = null;
                    gifDrawable.pixelOpacity = coil.transform.PixelOpacity.UNCHANGED;
                    gifDrawable.isSoftwareScalingEnabled = false;
                    gifDrawable.invalidateSelf();
                    // This path passes false, so a GIF result is never reported as sampled.
                    return new coil.decode.DecodeResult(gifDrawable, false);
                }
            }
            // Reached only for kinds other than 6, 7 and 8, since each of those cases returns or
            // throws.
            throw new IllegalStateException("kind " + kind);
    }
}
