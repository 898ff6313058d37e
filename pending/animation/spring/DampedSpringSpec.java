/*
 * Float animation spec backed by a damped spring. Value and velocity at a play time come from
 * stepping a shared SpringSimulation toward the target. The total duration is estimated
 * analytically as the time the spring needs to stay within a visibility threshold of the target.
 * The constructor fixes the damping ratio and the natural frequency, which is the square root of
 * stiffness. Each query sets the simulation's final position to its own target before stepping, so
 * results depend only on the arguments.
 */
package animation.spring;

import androidx.compose.animation.core.ComplexDouble;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.SpringSimulation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class DampedSpringSpec implements FloatAnimationSpec {
    public final SpringSimulation state;
    public final float visibilityThreshold;

    /**
     * dampingRatio must be at least 0 or construction throws IllegalArgumentException; 0 yields an
     * undamped spring whose duration is reported as effectively unbounded.
     */
    public DampedSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        // The final position of 1 is a placeholder; every query replaces it with its own target.
        SpringSimulation springState = new SpringSimulation(1.0f);
        springState.setFinalPosition(1.0f);
        double sqrt = Math.sqrt(50.0d);
        springState.naturalFreq = sqrt;
        springState.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        springState.dampingRatio = dampingRatio;
        // The flag is cleared after each parameter change so the simulation does not reuse values
        // set up for an earlier damping or frequency.
        springState.initialized = false;
        if (((float) (sqrt * sqrt)) > 0.0f) {
            // Natural frequency is the square root of stiffness, so stiffness 100 gives 10.
            springState.naturalFreq = Math.sqrt(stiffness);
            springState.initialized = false;
            this.state = springState;
            return;
        }
        throw new IllegalArgumentException("Spring stiffness constant must be positive.");
    }

    @Override
    public final VectorizedAnimationSpec vectorize(TwoWayConverter typeConverter) {
        return new VectorizedFloatAnimationSpec(this);
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // The simulation steps in whole milliseconds, so sub-millisecond play time is truncated;
        // for example 16,666,666 ns becomes 16 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSimulation springState = this.state;
        springState.setFinalPosition(targetValue);
        // The returned long packs two float bit patterns: position in the high 32 bits and
        // velocity in the low 32 bits.
        long result = springState.updateValues-IJZedt4$animation_core_release(initialValue, initialVelocity, playTimeMillis);
        return Float.intBitsToFloat((int) (result >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSimulation springState = this.state;
        springState.setFinalPosition(targetValue);
        long result = springState.updateValues-IJZedt4$animation_core_release(initialValue, initialVelocity, playTimeMillis);
        // The low half of the packed result holds the velocity bits.
        return Float.intBitsToFloat((int) (result & 4294967295L));
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        // The spring is treated as settled at the end, so end velocity is always 0.
        return 0.0f;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSimulation springState = this.state;
        double naturalFrequency = springState.naturalFreq;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = springState.getDampingRatio();
        float threshold = this.visibilityThreshold;
        // Displacement and velocity are measured in units of the threshold, so settling means the
        // normalized position stays within ±1 (delta); for example start 0, target 100, threshold
        // 0.01 gives x0 = -10000.
        float x0 = (initialValue - targetValue) / threshold;
        float v0 = initialVelocity / threshold;
        long durationMillis;
        if (dampingRatio == 0.0f) {
            // With no damping the spring never settles; this millisecond count times 1,000,000
            // stays just under Long.MAX_VALUE.
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double ratio = dampingRatio;
            double v = v0;
            double x = x0;
            double delta = 1.0f;
            // Damping coefficient c = 2ζ√k; the roots of r² + c·r + k = 0 are (-c ± √(c² - 4k)) /
            // 2, complex when the discriminant is negative.
            double damping = ratio * 2.0d * Math.sqrt(k);
            double discriminant = damping * damping - k * 4.0d;
            double negDamping = -damping;
            // first root of the characteristic equation
            ComplexDouble root1;
            if (discriminant < 0.0d) {
                root1 = new ComplexDouble(0.0d, Math.sqrt(Math.abs(discriminant)));
            } else {
                root1 = new ComplexDouble(Math.sqrt(discriminant), 0.0d);
            }
            // Example: ζ = 0.5, k = 100 gives c = 10, discriminant -300, root1 = -5 + 8.66i; ζ =
            // 2, k = 100 gives real roots of about -2.68 and -37.32.
            root1._real = (root1._real + negDamping) * 0.5d;
            root1._imaginary *= 0.5d;
            // second root, taken with the negated square root
            ComplexDouble root2;
            if (discriminant < 0.0d) {
                root2 = new ComplexDouble(0.0d, Math.sqrt(Math.abs(discriminant)));
            } else {
                root2 = new ComplexDouble(Math.sqrt(discriminant), 0.0d);
            }
            double root2Real = root2._real;
            double minusOne = -1;
            // root2 takes the negated square root, which is the conjugate of root1 in the complex
            // case.
            double root2Imaginary = root2._imaginary * minusOne;
            root2._real = (root2Real * minusOne + negDamping) * 0.5d;
            root2._imaginary = root2Imaginary * 0.5d;
            // A spring already at rest on the target has zero duration.
            if (x == 0.0d && v == 0.0d) {
                durationMillis = 0L;
            } else {
                // The problem is mirrored so the displacement is positive; negating the velocity
                // keeps the motion the same relative to the target.
                if (x < 0.0d) {
                    v = -v;
                }
                double absX = Math.abs(x);
                int iterations = 0;
                double t;
                if (ratio > 1.0d) {
                    // overdamped
                    double r1 = root1._real;
                    double r2 = root2._real;
                    double rootDiff = r1 - r2;
                    // Overdamped position is c1·e^(r1 t) + c2·e^(r2 t) with c1 + c2 = |x| and
                    // c1·r1 + c2·r2 = v, which these two lines solve.
                    double c2 = (r1 * absX - v) / rootDiff;
                    double c1 = absX - c2;
                    // First guess: the time at which each term alone decays to delta. The later
                    // valid guess is kept; NaN or infinite guesses are ignored.
                    t = Math.log(Math.abs(delta / c1)) / r1;
                    double t2 = Math.log(Math.abs(delta / c2)) / r2;
                    if (Double.isInfinite(t) || Double.isNaN(t)) {
                        t = t2;
                    } else if (!Double.isInfinite(t2) && !Double.isNaN(t2)) {
                        t = Math.max(t, t2);
                    }
                    double c1r1 = c1 * r1;
                    // tPeak is where the velocity c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is zero, the
                    // turning point of an overshoot.
                    double tPeak = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tPeak) && !(tPeak <= 0.0d)) {
                        if (tPeak > 0.0d) {
                            double peakTerm = Math.exp(r1 * tPeak) * c1;
                            // If the overshoot never gets past -delta, the settling crossing is at
                            // +delta on the starting side, so delta's sign is flipped. Otherwise
                            // Newton starts from the inflection point, where the acceleration
                            // c1·r1²·e^(r1 t) + c2·r2²·e^(r2 t) is zero.
                            if (-(Math.exp(tPeak * r2) * c2 + peakTerm) < delta) {
                                if (c2 > 0.0d && c1 < 0.0d) {
                                    t = 0.0d;
                                }
                                delta = -delta;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        // With no turning point ahead (NaN or not positive), the position
                        // approaches from one side, so the crossing at +delta is sought.
                        delta = -delta;
                    }
                    double velocity1 = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton divides by velocity, so it is skipped when the velocity at the guess
                    // is already near zero.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + velocity1) < 0.0001d)) {
                        // Newton iterations on the position
                        double change = Double.MAX_VALUE;
                        // Newton steps solve position + delta = 0, stopping when a step moves t by
                        // at most 0.001 s or after 100 steps.
                        while (change > 0.001d && iterations < 100) {
                            iterations++;
                            double exponent1 = r1 * t;
                            double position1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * t;
                            double position = Math.exp(exponent2) * c2 + position1 + delta;
                            double velocity = Math.exp(exponent1) * c1r1;
                            double next = t - position / (Math.exp(exponent2) * c2r2 + velocity);
                            change = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (ratio < 1.0d) {
                    // underdamped
                    double r1 = root1._real;
                    double c2 = (v - r1 * absX) / root1._imaginary;
                    // The underdamped estimate uses the oscillation envelope √(c2² + x²)·e^(r1 t)
                    // decaying to delta. Example: ζ = 0.5, k = 100, x = 100, v = 0 gives c2 ≈
                    // 57.7, amplitude ≈ 115.5, and t = ln(1/115.5)/-5 ≈ 0.95 s.
                    t = Math.log(delta / Math.sqrt(c2 * c2 + absX * absX)) / r1;
                } else {
                    // critically damped
                    double r = root1._real;
                    double rX = r * absX;
                    // Critically damped position is (|x| + c2·t)·e^(r t) with c2 = v - r·|x|.
                    double c2 = v - rX;
                    t = Math.log(Math.abs(delta / absX)) / r;
                    double log = Math.log(Math.abs(delta / c2));
                    double guess = log;
                    // Six fixed-point steps approximate the time at which the c2·t·e^(r t) term
                    // alone reaches delta.
                    for (int i = 0; i < 6; i++) {
                        guess = log - Math.log(Math.abs(guess / r));
                    }
                    double t2 = guess / r;
                    if (Double.isInfinite(t) || Double.isNaN(t)) {
                        t = t2;
                    } else if (!Double.isInfinite(t2) && !Double.isNaN(t2)) {
                        t = Math.max(t, t2);
                    }
                    // tPeak zeroes the velocity e^(r t)·((r t + 1)·c2 + r·|x|), and peak is the
                    // position at that time.
                    double tPeak = -(rX + c2) / (r * c2);
                    double exponent = r * tPeak;
                    double peakTerm = Math.exp(exponent) * absX;
                    double peak = Math.exp(exponent) * (c2 * tPeak) + peakTerm;
                    if (!Double.isNaN(tPeak) && !(tPeak <= 0.0d)) {
                        if (tPeak > 0.0d && -peak < delta) {
                            if (c2 < 0.0d && absX > 0.0d) {
                                t = 0.0d;
                            }
                            delta = -delta;
                        } else {
                            // The fallback start is the inflection point, where the acceleration
                            // is zero.
                            t = -(2.0d / r) - absX / c2;
                        }
                    } else {
                        delta = -delta;
                    }
                    // Newton iterations on the position
                    double change = Double.MAX_VALUE;
                    while (change > 0.001d && iterations < 100) {
                        iterations++;
                        double exponent2 = r * t;
                        // Newton step: position + delta divided by the velocity formula above.
                        double next = t - (Math.exp(exponent2) * (c2 * t + absX) + delta) / (Math.exp(exponent2) * ((exponent2 + 1) * c2 + rX));
                        change = Math.abs(t - next);
                        t = next;
                    }
                }
                // Seconds become whole milliseconds (truncated), then nanoseconds on return, so
                // the result is always a multiple of 1,000,000.
                durationMillis = (long) (t * 1000.0d);
            }
        }
        return durationMillis * 1000000L;
    }
}
