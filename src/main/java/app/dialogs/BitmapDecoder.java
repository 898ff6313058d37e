/*
 * Producer coroutine for Compose produceState, built by PoseImages.drawPoseImage for one ImageKey.
 * invoke makes a fresh copy through create, which stores the ProduceStateScope receiver in scope,
 * and then runs invokeSuspend. Decoding and scaling all run inside invokeSuspend with no
 * suspension point. The finished ImageBitmap goes into the shared static cache before it becomes
 * the state value.
 */
package app.dialogs;

import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import android.content.Context;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.ui.graphics.ImageBitmap;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Coroutine body that decodes key.resourceId and scales the result to exactly key.widthPx wide,
 * keeping the aspect ratio; the result is kept in PoseImages.imageCache and set as the produced state.
 */
public final class BitmapDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ImageKey key;
    /**
     * Receiver handed to create. invokeSuspend casts it to ProduceStateScope, so it must be set
     * before invokeSuspend runs.
     */
    public Object scope;

    public BitmapDecoder(ImageKey imageKey, Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.key = imageKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDecoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        BitmapDecoder bitmapDecoder = new BitmapDecoder(this.key, context, continuation);
        bitmapDecoder.scope = obj;
        return bitmapDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ImageKey imageKey = this.key;
        int i = imageKey.resourceId;
        int i2 = imageKey.widthPx;
        ConcurrentHashMap concurrentHashMap = PoseImages.imageCache;
        // drawPoseImage clamps widthPx to at least 1, which is what lets the halving loop below
        // stop.
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(this.context.getResources(), i);
        // Halve the bitmap while it is at least twice the target width
        while (bitmapDecodeResource.getWidth() / 2 >= i2) {
            bitmapDecodeResource = Bitmap.createScaledBitmap(bitmapDecodeResource, bitmapDecodeResource.getWidth() / 2, bitmapDecodeResource.getHeight() / 2, true);
        }
        if (bitmapDecodeResource.getWidth() != i2) {
            // Worked case: a 350x700 source with target 100 halves once to 175x350 and stops
            // because 87 < 100, then height is round(100 / 175 * 350) = 200, giving 100x200. A
            // target wider than the source skips the loop and is scaled up here.
            int iRoundFloatToInt = MathKt.roundToInt((float) i2 / bitmapDecodeResource.getWidth() * bitmapDecodeResource.getHeight());
            // A very wide, short image can round to height 0, which createScaledBitmap rejects.
            if (iRoundFloatToInt < 1) {
                iRoundFloatToInt = 1;
            }
            bitmapDecodeResource = Bitmap.createScaledBitmap(bitmapDecodeResource, i2, iRoundFloatToInt, true);
        }
        Intrinsics.checkNotNull(bitmapDecodeResource);
        ImageBitmap imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmapDecodeResource);
        concurrentHashMap.put(imageKey, imageBitmap);
        ((ProduceStateScope) this.scope).setValue(imageBitmap);
        return Unit.INSTANCE;
    }
}
