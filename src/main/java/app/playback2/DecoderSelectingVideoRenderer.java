/*
 * Chooses and configures the video decoder for the shared player. getDecoderInfos filters or
 * reorders the codec list that the base renderer queried, and getMediaFormat may add an SDR
 * tone-map request to the codec's format. Both read SharedPlayer state: the block_4k preference,
 * fallbackStep, the low-memory check, seenTrackKeys and currentUrl. getMediaFormat also writes
 * isFallbackActive and isSeeking back to SharedPlayer. The base renderer asks for decoder infos
 * before creating a codec and builds the MediaFormat when it configures the chosen one, so the
 * list choice always comes first.
 */
package app.playback2;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.browse.FieldComparator;
import app.util.Resolution;

public final class DecoderSelectingVideoRenderer extends MediaCodecVideoRenderer {
    /**
     * Supplies the preferences, fallback step and flags that steer decoder choice; the same
     * SharedPlayer is passed in by SharedRenderersFactory and used by PlayerListener.
     */
    public final SharedPlayer sharedPlayer;

    public DecoderSelectingVideoRenderer(Context context, MediaCodecAdapter.Factory factory, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, SharedPlayer sharedPlayer) {
        // The trailing 50 is the base renderer's maximum number of dropped frames allowed before
        // the event listener is notified.
        super(context, factory, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, 50);
        this.sharedPlayer = sharedPlayer;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
    public final List getDecoderInfos(MediaCodecSelector mediaCodecSelector, Format format, boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
        // Starts from the list the base renderer built with mediaCodecSelector. Each branch below
        // returns this list, a filtered or sorted copy of it, or an empty list.
        List<MediaCodecInfo> decoderInfos = super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder);
        boolean isFourK = Resolution.isFourK(format.width, format.height);
        SharedPlayer sharedPlayer = this.sharedPlayer;
        if (isFourK) {
            Object preference;
            // Any throwable from getPrefs or getBoolean is turned into a failure result, which is
            // read as false below, so 4K decoding stays allowed.
            try {
                preference = Boolean.valueOf(sharedPlayer.getPrefs().getBoolean("block_4k", false));
            } catch (Throwable error) {
                preference = kotlin.ResultKt.createFailure(error);
            }
            Boolean bool = Boolean.FALSE;
            if (preference instanceof kotlin.Result.Failure) {
                preference = bool;
            }
            if (((Boolean) preference).booleanValue()) {
                Log.w("SharedPlayer", "4K decoding blocked on this device (it restarted during 4K before) — refusing " + format.sampleMimeType + " " + format.width + "x" + format.height);
                // With an empty list no decoder can take the format, so this 4K track is not
                // decoded at all.
                return kotlin.collections.CollectionsKt.emptyList();
            }
        }
        // From fallback step 2 on, the loop stops at the first software-only decoder and returns
        // the whole list sorted with FieldComparator(11). If no decoder is software-only, the list
        // goes on unchanged.
        if (this.sharedPlayer.fallbackStep >= 2 && !decoderInfos.isEmpty()) {
            Iterator<MediaCodecInfo> iterator = decoderInfos.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                if (iterator.next().softwareOnly) {
                    Log.i("SharedPlayer", "Preferring software decoder for " + format.sampleMimeType);
                    return kotlin.collections.CollectionsKt.sortedWith(decoderInfos, new FieldComparator(11));
                }
            }
        }
        sharedPlayer.checkOverlay();
        // For Dolby Vision, decoders whose own MIME type is Dolby Vision are dropped, so a
        // base-layer decoder from the same list is used. If nothing else remains, the unfiltered
        // list is returned at the end.
        if ("video/dolby-vision".equals(format.sampleMimeType)) {
            ArrayList arrayList = new ArrayList();
            for (MediaCodecInfo mediaCodecInfo : decoderInfos) {
                if (!"video/dolby-vision".equals(mediaCodecInfo.mimeType)) {
                    arrayList.add(mediaCodecInfo);
                }
            }
            if (!arrayList.isEmpty()) {
                Log.i("SharedPlayer", "Dolby Vision stream on the SDR TextureView sink — decoding its " + ((MediaCodecInfo) kotlin.collections.CollectionsKt.first(arrayList)).mimeType + " base layer (skipping the DV decoder)");
                return arrayList;
            }
        }
        return decoderInfos;
    }

    @Override // androidx.media3.exoplayer.video.MediaCodecVideoRenderer
    public final MediaFormat getMediaFormat(Format format, String codecMimeType, MediaCodecVideoRenderer.CodecMaxValues codecMaxValues, float codecOperatingRate, boolean deviceNeedsNoPostProcessWorkaround, int tunnelingAudioSessionId) {
        String colorLabel;
        MediaFormat mediaFormat = super.getMediaFormat(format, codecMimeType, codecMaxValues, codecOperatingRate, deviceNeedsNoPostProcessWorkaround, tunnelingAudioSessionId);
        ColorInfo colorInfo = format.colorInfo;
        Integer colorTransfer = colorInfo != null ? Integer.valueOf(colorInfo.colorTransfer) : null;
        // Counts as HDR when the media3 transfer is 6 (PQ) or 7 (HLG), or when the MIME type is
        // Dolby Vision, even if colorInfo is null.
        boolean isHdr = (colorTransfer != null && colorTransfer.intValue() == 6) || ((colorTransfer != null && colorTransfer.intValue() == 7) || "video/dolby-vision".equals(format.sampleMimeType));
        boolean isFourK = Resolution.isFourK(format.width, format.height);
        SharedPlayer sharedPlayer = this.sharedPlayer;
        String sampleMimeType = format.sampleMimeType;
        int width = format.width;
        int height = format.height;
        String sizeNote = isFourK ? " (4K)" : "";
        boolean isLowMemory = sharedPlayer.isLowMemory();
        sharedPlayer.checkOverlay();
        ColorInfo formatColorInfo = format.colorInfo;
        if (isHdr) {
            colorLabel = "HDR";
        } else {
            // This label only feeds the log line: a non-Dolby-Vision stream without colorInfo is
            // logged as unknown rather than SDR.
            colorLabel = formatColorInfo == null ? "unknown" : "SDR";
        }
        Log.i("SharedPlayer", "Video codec config: stream=" + sampleMimeType + " codec=" + codecMimeType + " size=" + width + "x" + height + sizeNote + " constrainedDevice=" + isLowMemory + " overlay=false colorInfo=" + formatColorInfo + " -> " + colorLabel);
        SharedPlayer feedPlayer = this.sharedPlayer;
        // When the current URL appears in seenTrackKeys, the tone-map request is skipped for this
        // feed.
        boolean matchesFeed = kotlin.collections.CollectionsKt.contains(feedPlayer.seenTrackKeys, feedPlayer.currentUrl);
        if (matchesFeed) {
            Log.i("SharedPlayer", "Processing reduced for this feed — skipping the SDR tone-map request");
        }
        // A 4K stream on a low-memory device also blocks the tone-map request when it is HDR.
        boolean constrainedFourK = isFourK && this.sharedPlayer.isLowMemory();
        if (constrainedFourK && isHdr) {
            Log.i("SharedPlayer", "4K HDR on a constrained device — skipping the SDR tone-map request to spare the decoder");
        }
        if (isFourK) {
            // Saved on every 4K codec configuration. PlayerListener saves it again when 4K
            // playback starts, and clears it on pause or on a non-4K size.
            SharedPlayer.saveFourKHeartbeat(this.sharedPlayer);
        }
        boolean toneMapToSdr;
        if (isHdr && !matchesFeed && !constrainedFourK) {
            this.sharedPlayer.checkOverlay();
            // Tone mapping is requested only at fallback step 0 on API 31 or later. Example: an
            // HLG 1080p stream at step 0 on API 33, not in seenTrackKeys, gets the request; the
            // same stream at step 1 does not.
            toneMapToSdr = this.sharedPlayer.fallbackStep == 0 && Build.VERSION.SDK_INT >= 31;
        } else {
            toneMapToSdr = false;
        }
        // Both flags are overwritten on each codec configuration, so they describe the most
        // recently configured codec.
        this.sharedPlayer.isFallbackActive = isFourK;
        this.sharedPlayer.isSeeking = toneMapToSdr;
        if (toneMapToSdr) {
            Log.i("SharedPlayer", "HDR video on the SDR TextureView sink — requesting decoder tone-map to SDR");
            // 3 is MediaFormat's SDR-video transfer value, which asks the decoder to output SDR
            // for the TextureView sink.
            mediaFormat.setInteger("color-transfer-request", 3);
        }
        return mediaFormat;
    }
}
