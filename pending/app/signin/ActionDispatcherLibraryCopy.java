package app.signin;

import android.content.Context;
import android.graphics.ImageDecoder;

import app.dialogs.ContextActions;

import java.io.IOException;

/**
 * Library code R8 had merged into ActionDispatcher. Kind 26 is the body of Coil 2's
 * coil.decode.ImageDecoderDecoder.decode() (ContextActions kind 2 = the { context.safeCacheDir }
 * lambda). The default kind is a lambda of a library package R8 renamed w2 (sorted just before the
 * app's packages, so a late androidx one, likely WorkManager) that hands a Room class (M1 =
 * androidx.room) on; which class it is was not determined. It stays out of the build: the
 * libraries run their own.
 */
final class ActionDispatcherLibraryCopy {
    public final int kind;
    public final Object target;
    public final Object arg;

    ActionDispatcherLibraryCopy(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public Object invoke() {
        switch (kind) {
            case 26: {
                final kotlin.jvm.internal.Ref.BooleanRef callback = (kotlin.jvm.internal.Ref.BooleanRef) arg;
                final kotlin.jvm.internal.Ref.ObjectRef decoderRef = new kotlin.jvm.internal.Ref.ObjectRef();
                final coil.decode.ImageDecoderDecoder request = (coil.decode.ImageDecoderDecoder) target;
                coil.decode.ImageSource source = request.source;
                try {
                    // The header is peeked only when request.enforceMinimumFrameDelay is set. A match on either GIF
                    // signature at offset 0 swaps in a wrapping source.
                    if (request.enforceMinimumFrameDelay) {
                        final okio.BufferedSource header = source.source();
                        if (header.rangeEquals(0L, coil.decode.GifDecodeUtils.GIF_HEADER_89A) || header.rangeEquals(0L, coil.decode.GifDecodeUtils.GIF_HEADER_87A)) {
                            final okio.BufferedSource buffered = okio.Okio.buffer(new coil.decode.FrameDelayRewritingSource(source.source()));
                            final Context context = request.options.getContext();
                            source = new coil.decode.SourceImageSource(buffered, new ContextActions(context, 2), null);
                        }
                    }
                    try {
                        // decoderRef is read in finally, so the decoder is closed whether decoding
                        // succeeds or throws. source points at the wrapper when one was made, so
                        // that wrapper is what gets closed.
                        return ImageDecoder.decodeDrawable(request.toImageDecoderSource(source), new coil.decode.ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1(decoderRef, request, callback));
                    } finally {
                        final ImageDecoder decoder = (ImageDecoder) decoderRef.element;
                        if (decoder != null) {
                            decoder.close();
                        }
                        source.close();
                    }
                } catch (IOException thrown) {
                    // a() declares no checked exceptions, so the IOException escapes unchanged
                    // through sneakyThrow.
                    throw ActionDispatcherLibraryCopy.<RuntimeException>sneakyThrow(thrown);
                }
            }

            default: {
                ((w2.g2_2) target).c.e.c((M1.c_2) arg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
