/*
 * Holds one set of playback figures in final fields that the constructor assigns once, so an
 * instance never changes after it is built.
 */
package app.playback2;

/**
 * Figures shown by PlaybackHealthReport.buildSummary; a null figure leaves its entry out (or "?").
 */
public final class ChannelEpgSummary {
    public final long inAppMs;
    public final long totalMs;
    /**
     * The boxed figures (dropPercent, fpsAverage, targetFps, framesReadyMs) may be null, while the
     * primitive ones always carry a value, so a zero there cannot be told apart from a missing
     * reading.
     */
    public final Double dropPercent;
    public final Double fpsAverage;
    public final Float targetFps;
    public final Long framesReadyMs;
    public final long bufferMs;
    public final int decodersInUse;
    public final int decodersCreated;
    public final int surfaceCount;
    public final String note;

    /**
     * Every argument is stored as given, with no range or null checks.
     */
    public ChannelEpgSummary(long inAppMs, long totalMs, Double dropPercent, Double fpsAverage, Float targetFps, Long framesReadyMs, long bufferMs, int decodersInUse, int decodersCreated, int surfaceCount, String note) {
        this.inAppMs = inAppMs;
        this.totalMs = totalMs;
        this.dropPercent = dropPercent;
        this.fpsAverage = fpsAverage;
        this.targetFps = targetFps;
        this.framesReadyMs = framesReadyMs;
        this.bufferMs = bufferMs;
        this.decodersInUse = decodersInUse;
        this.decodersCreated = decodersCreated;
        this.surfaceCount = surfaceCount;
        this.note = note;
    }
}
