/*
 * Estimates a one-dimensional velocity from timed samples. addMovement writes each sample into the
 * next slot of a 20-slot ring, and getVelocity walks back from the newest slot. It collects
 * recent, closely spaced samples, fits a velocity with one of two strategies and clamps it to a
 * given maximum. The second constructor puts a MetadataRepo.Node and an int array into the same
 * Object fields, and isSupported reads them as those types.
 */
package velocity;

import androidx.compose.ui.input.pointer.util.DataPointAtTime;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataItem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class VelocityTracker {
    /**
     * Slot of the newest sample. It starts at 0 and addMovement advances it before writing, so the
     * first sample goes into slot 1.
     */
    public int index;
    public final boolean useFilter;
    /**
     * A 1-based strategy number. getVelocity picks Strategy.values()[strategy - 1], so 1 selects
     * ordinal 0, the least-squares branch.
     */
    public int strategy;
    /**
     * Fewest collected samples getVelocity accepts before it gives up and returns 0.
     */
    public int minSamples;
    public final Object samples;
    public Object positions;
    public Object times;
    public final Object scratch;

    public VelocityTracker() {
        this.useFilter = false;
        this.strategy = 1;
        switch (VelocityTracker1D.Strategy.Lsq2.ordinal()) {
            case 0:
                this.minSamples = 3;
                break;
            case 1:
                this.minSamples = 2;
                break;
            default:
                NoWhenBranchMatchedException error = new NoWhenBranchMatchedException();
                throw error;
        }

        // The capacity of 20 matches the modulus in addMovement and the loop bound in getVelocity,
        // so all three must change together. scratch holds the three coefficients of the degree-2
        // fit.
        this.samples = new DataPointAtTime[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.scratch = new float[3];
    }

    /**
     * Here samples and positions hold a MetadataRepo.Node and scratch holds an int[]. addMovement and
     * getVelocity cast these to arrays, so they cannot be used on such an instance.
     */
    public VelocityTracker(MetadataRepo.Node samples, boolean useFilter, int[] checksums) {
        this.strategy = 1;
        this.samples = samples;
        this.positions = samples;
        this.useFilter = useFilter;
        this.scratch = checksums;
    }

    public void addMovement(float dataPoint, long timestamp) {
        // The modulus wraps slot 19 back to 0, so once the ring is full each new sample overwrites
        // the oldest one. Existing entries are updated in place.
        int newIndex = (this.index + 1) % 20;
        this.index = newIndex;
        DataPointAtTime[] samples = (DataPointAtTime[]) this.samples;
        DataPointAtTime dataPointAtTime = samples[newIndex];
        if (dataPointAtTime == null) {
            DataPointAtTime tdp = new DataPointAtTime(timestamp, dataPoint);
            samples[newIndex] = tdp;
        } else {
            dataPointAtTime.setTime(timestamp);
            dataPointAtTime.setDataPoint(dataPoint);
        }
    }

    public float getVelocity(float maximumVelocity) {
        float v = 0.0f;
        // The negated test also rejects NaN, because NaN > 0 is false.
        if (!(maximumVelocity > 0.0f)) {
            InlineClassHelperKt.throwIllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        } else {
            int sampleCount = this.index;
            DataPointAtTime[] samples = (DataPointAtTime[]) this.samples;
            DataPointAtTime newest = samples[sampleCount];
            // An empty newest slot means no movement has been added since construction, so the
            // velocity is 0.
            if (newest != null) {
                int numDataPointsUsed = 0;
                DataPointAtTime previousPoint = newest;
                boolean useFunction = this.useFilter;
                int outerStrategy = this.strategy;
                float[] outerPositions = (float[]) this.positions;
                float[] outerTimes = (float[]) this.times;

                // Walk back through the ring buffer while samples stay recent and close together.
                do {
                    DataPointAtTime sample = samples[sampleCount];
                    useFunction = this.useFilter;
                    outerStrategy = this.strategy;
                    outerPositions = (float[]) this.positions;
                    outerTimes = (float[]) this.times;

                    if (sample == null) {
                        break;
                    }

                    // durationMs is the sample's age relative to the newest sample, and periodMs
                    // is its gap from the previously visited sample. With the newest at 1000 and
                    // older samples at 990 and 960, the ages are 0, 10 and 40 and the gaps are 0,
                    // 10 and 30.
                    float durationMs = (float) (newest.getTime() - sample.getTime());
                    float periodMs = (float) Math.abs(sample.getTime() - previousPoint.getTime());
                    previousPoint = sample;
                    // For a strategy other than 1 without the filter flag, the gap is measured
                    // from the newest sample instead of the previous one.
                    if (outerStrategy != 1 && !useFunction) {
                        previousPoint = newest;
                    }

                    // Collection stops at the first sample older than 100 ms or more than 40 ms
                    // away from the point it is measured against.
                    if (durationMs > (float) 100 || periodMs > (float) 40) {
                        break;
                    }

                    numDataPointsUsed++;
                    outerPositions[numDataPointsUsed - 1] = sample.getDataPoint();
                    // Times are stored as negative ages, so index 0 holds the newest sample at
                    // time 0 and higher indices go back in time.
                    outerTimes[numDataPointsUsed - 1] = -durationMs;
                    // Stepping back from slot 0 continues at slot 19. The cap of 20 stops the walk
                    // from visiting any slot twice.
                    if (sampleCount == 0) {
                        sampleCount = 20;
                    }

                    --sampleCount;
                } while (numDataPointsUsed < 20);

                if (numDataPointsUsed < this.minSamples) {
                    return 0.0f;
                }

                // A strategy outside 1 to the number of Strategy values makes this array lookup
                // throw.
                switch (VelocityTracker1D.Strategy.values()[outerStrategy - 1].ordinal()) {
                    case 0:
                        try {
                            float[] scratch = (float[]) this.scratch;
                            VelocityTrackerKt.polyFitLeastSquares(outerTimes, outerPositions, numDataPointsUsed, 2, scratch);
                            // Because times are relative to the newest sample, coefficient 1 of
                            // the fitted polynomial is its slope at the newest sample, in units
                            // per millisecond.
                            v = scratch[1];
                        } catch (IllegalArgumentException ignored) {
                            // the fit failed; the velocity stays zero
                        }
                        break;
                    case 1:
                        // Walks from the oldest collected sample toward the newest. For each
                        // segment it accumulates work from the segment velocity and the velocity
                        // implied by the work so far, then turns the total back into a velocity.
                        // With position 5 at time 0 and position 0 at time -10, the delta is -5
                        // and the segment velocity is 0.5. Work becomes 0.25, halved to 0.125, and
                        // v = sqrt(0.25) = 0.5.
                        int startIndex = numDataPointsUsed - 1;
                        float work = 0.0f;
                        float currentTime = outerTimes[startIndex];
                        int index = startIndex;
                        while (index > 0) {
                            int prevIndex = index - 1;
                            float prevTime = outerTimes[prevIndex];
                            // Segments with equal times are skipped so that no division by zero
                            // occurs.
                            if (currentTime != prevTime) {
                                float positionDelta;
                                if (useFunction) {
                                    positionDelta = -outerPositions[prevIndex];
                                } else {
                                    positionDelta = outerPositions[index] - outerPositions[prevIndex];
                                }

                                float currentVelocity = positionDelta / (currentTime - prevTime);
                                float previousVelocity = Math.signum(work) * (float) Math.sqrt(2 * Math.abs(work));
                                float velocityChange = currentVelocity - previousVelocity;
                                work += Math.abs(currentVelocity) * velocityChange;
                                if (index == startIndex) {
                                    // Only the first, oldest segment is halved.
                                    work *= 0.5f;
                                }
                            }

                            --index;
                            currentTime = prevTime;
                        }

                        v = Math.signum(work) * (float) Math.sqrt(2 * Math.abs(work));
                        break;
                    default:
                        NoWhenBranchMatchedException error = new NoWhenBranchMatchedException();
                        throw error;
                }

                // Multiplying by 1000 turns units per millisecond into units per second. Zero and
                // NaN give 0, and other values are clamped to plus or minus maximumVelocity: 0.5
                // per ms becomes 500, which a maximum of 400 clamps to 400.
                float velocity = v * (float) 1000;
                return velocity == 0.0F ?
                        0.0f : (Float.isNaN(velocity) ?
                        0.0f : (velocity > 0.0F ?
                                RangesKt.coerceAtMost(velocity, maximumVelocity)
                                : RangesKt.coerceAtLeast(velocity, -maximumVelocity)));
            } else {
                return 0.0f;
            }
        }
    }

    /**
     * Casts samples to MetadataRepo.Node, so only instances from the second constructor can be reset.
     */
    public void reset() {
        this.strategy = 1;
        this.positions = (MetadataRepo.Node) this.samples;
        this.index = 0;
    }

    public boolean isSupported() {
        // In the node's flatbuffer metadata, __offset returns 0 when the field at vtable slot 6 is
        // absent. A present field with a nonzero byte makes the result true.
        MetadataItem metadata = ((MetadataRepo.Node) this.positions).getData().getMetadataItem();
        int offset = metadata.__offset(6);

        if (offset != 0 && ((ByteBuffer) metadata.bb).get(offset + metadata.bb_pos) != 0) {
            return true;
        }

        if (this.minSamples == 65039) {
            return true;
        }

        // With the flag set, a missing checksum array, or a first codepoint that is absent from
        // it, gives true. binarySearch requires the array sorted ascending.
        if (this.useFilter) {
            int[] checksums = (int[]) this.scratch;
            if (checksums == null) {
                return true;
            }
            if (Arrays.binarySearch(checksums, ((MetadataRepo.Node) this.positions).getData().getCodepointAt(0)) < 0) {
                return true;
            }
        }

        return false;
    }
}
