/*
 * Draws a resource image at a width given in dp. The width is turned into pixels and paired with
 * the resource id in a remembered ImageKey. The key's cached bitmap, if there is one, seeds
 * produceState, whose BitmapDecoder producer fills the cache and the state on a miss. Nothing is
 * drawn until a bitmap exists, and after that the image is laid out at the requested width with
 * the bitmap's own aspect ratio.
 */
package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tvguide.ui.GuideComposablesKt;


import java.util.concurrent.ConcurrentHashMap;

public abstract class PoseImages {
    /**
     * Static map from ImageKey to decoded ImageBitmap, shared by every composition; BitmapDecoder
     * writes entries and drawPoseImage reads them.
     */
    public static final ConcurrentHashMap imageCache = new ConcurrentHashMap();

    /**
     * i2 holds Compose change flags, with bit 0 as the force bit and three bits per parameter: i
     * in bits 1-3, f in 4-6, companion in 7-9 and str in 10-12. i3 marks an omitted companion (4)
     * or an omitted str (8).
     */
    public static final void drawPoseImage(int i, float f, Modifier companion, String str, Composer bVar, int i2, int i3) {
        bVar.startRestartGroup(817901631);
        // Change flags for each argument; bits already set in i2 are taken as known
        int changed;
        if ((i2 & 6) == 0) {
            changed = (bVar.changed(i) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        if ((i2 & 48) == 0) {
            changed |= bVar.changed(f) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            changed |= 384;
        } else if ((i2 & 384) == 0) {
            changed |= bVar.changed(companion) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            changed |= 3072;
        } else if ((i2 & 3072) == 0) {
            changed |= bVar.changed(str) ? 2048 : 1024;
        }
        // 1171 picks out the force bit plus each parameter's "unchanged" bit. When all four are
        // unchanged (2 | 16 | 128 | 1024 = 1170) and the composer allows skipping, the whole body
        // is skipped.
        if ((changed & 1171) == 1170 && bVar.getSkipping()) {
            bVar.skipToGroupEnd();
        } else {
            if ((i3 & 4) != 0) {
                companion = Modifier.Companion;
            }
            if ((i3 & 8) != 0) {
                str = null;
            }
            Context context = (Context) bVar.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int iRoundToPx = ComposeInterop.roundToPx((Density) bVar.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), f);
            // Keeps the key width at least 1 pixel even for tiny or zero dp widths.
            if (iRoundToPx < 1) {
                iRoundToPx = 1;
            }
            bVar.startReplaceableGroup(1131089213);
            // The key is rebuilt only when i's flags report a change (4) or the pixel width
            // differs, so ordinary recompositions keep the same ImageKey instance.
            boolean zChanged = ((changed & 14) == 4) | bVar.changed(iRoundToPx);
            Object objRememberedValue = bVar.rememberedValue();
            Object bVar2 = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == bVar2) {
                objRememberedValue = new ImageKey(i, iRoundToPx);
                bVar.updateRememberedValue(objRememberedValue);
            }
            ImageKey key = (ImageKey) objRememberedValue;
            bVar.endReplaceableGroup();
            // A cache hit becomes produceState's initial value, so an already decoded image shows
            // in the first frame.
            Object objRememberedValue2 = imageCache.get(key);
            bVar.startReplaceableGroup(1131101569);
            boolean zChanged2 = bVar.changedInstance(context) | bVar.changed(key);
            Object objRememberedValue3 = bVar.rememberedValue();
            if (zChanged2 || objRememberedValue3 == bVar2) {
                objRememberedValue3 = new BitmapDecoder(key, context, null);
                bVar.updateRememberedValue(objRememberedValue3);
            }
            Function2 twoArgFunction = (Function2) objRememberedValue3;
            bVar.endReplaceableGroup();
            // produceState restarts the producer whenever key changes, and while a miss is being
            // decoded the value stays null.
            ImageBitmap bitmapResult = (ImageBitmap) androidx.compose.runtime.SnapshotStateKt.produceState(objRememberedValue2, key, twoArgFunction, bVar, 0).getValue();
            if (bitmapResult != null) {
                Modifier sized = ComposeInterop.width(companion, f);
                Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmapResult);
                // Height follows from the bitmap ratio: a 100x200 bitmap gives 0.5, so a 50 dp
                // width lays out 100 dp tall.
                Modifier dVarAspectRatio = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(sized, (float) bitmap.getWidth() / bitmap.getHeight(), false);
                // Shifting by 6 moves str's flags from bits 10-12 down to bits 4-6, and masking
                // with 112 passes them on as Image's contentDescription flags.
                int i7 = changed >> 6;
                Alignment boxScopeInstance = Alignment.Companion.getCenter();
                ContentScale contentScale = ContentScale.Companion.getFit();
                boolean zChanged3 = bVar.changed(bitmapResult);
                Object objRememberedValue5 = bVar.rememberedValue();
                if (zChanged3 || objRememberedValue5 == bVar2) {
                    objRememberedValue5 = app.interop.ComposeInterop.bitmapPainter(bitmapResult, 1);
                    bVar.updateRememberedValue(objRememberedValue5);
                }
                androidx.compose.foundation.ImageKt.Image((BitmapPainter) objRememberedValue5, str, dVarAspectRatio, boxScopeInstance, contentScale, 1.0F, null, bVar, i7 & 112, 0);
            }
        }
        ScopeUpdateScope scopeUpdateScope = bVar.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart scope receives these arguments and the original i2 and i3, so this scope
            // can be recomposed on its own.
            scopeUpdateScope.updateScope(new ComposeBridge(i, f, companion, str, i2, i3));
        }
    }
}
