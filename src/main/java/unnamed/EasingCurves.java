/*
 * Tabulates a cubic Bézier easing curve at 101 evenly spaced x positions, then answers lookups by
 * linear interpolation between neighbouring samples. The curve's x control values are 0.175 and
 * 0.35 and its y control values are 0.5 and 1. create reads sampleTable, which the static
 * initializer fills, and returns the interpolated value together with the local slope.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline.FlingResult;
import kotlin.ranges.RangesKt;

public abstract class EasingCurves {
    /**
     * Entry i holds the curve's y at x = i/100, and entry 100 is fixed at 1.
     */
    public static final float[] sampleTable = new float[101];

    public static FlingResult create(float input) {
        float slope = 0.0F;
        float value = 1.0F;
        float clamped = RangesKt.coerceIn(input, 0.0F, 1.0F);
        // Floors to a sample index. For example, 0.257 gives 25, so value = s[25] + 0.007·(s[26] −
        // s[25])/0.01.
        int index = (int)(100.0F * clamped);
        // An input of 1 or more clamps to index 100, which skips interpolation and returns value 1
        // with slope 0.
        if (index < 100) {
            float start = (float)index / 100.0F;
            int next = index + 1;
            float startValue = sampleTable[index];
            slope = (sampleTable[next] - startValue) / ((float)next / 100.0F - start);
            value = (clamped - start) * slope + startValue;
        }

        FlingResult point = new FlingResult(value, slope);
        return point;
    }

    // Tabulates the curves by bisecting for each sample position.
    static {
        float[] secondTable = new float[101];
        // low is not reset for each sample: the targets rise and x(t) only increases with t, so
        // the previous root stays a valid lower bound.
        float low = 0.0F;
        float secondLow = 0.0F;

        for (int i = 0; i < 100; ++i) {
            float target = (float)i / 100.0F;

            float high = 1.0F;
            float t;
            float inverse;
            float weight;
            float cube;
            while (true) {
                t = (high - low) / 2.0F + low;
                inverse = 1.0F - t;
                weight = t * 3.0F * inverse;
                cube = t * t * t;
                float position = (t * 0.35000002F + inverse * 0.175F) * weight + cube;
                if (Math.abs(position - target) < 1e-05) {
                    break;
                }

                if (position > target) {
                    high = t;
                    continue;
                }

                low = t;
            }

            sampleTable[i] = (inverse * 0.5F + t) * weight + cube;

            float secondHigh = 1.0F;
            float s;
            float secondInverse;
            float secondWeight;
            float secondCube;
            while (true) {
                s = (secondHigh - secondLow) / 2.0F + secondLow;
                secondInverse = 1.0F - s;
                secondWeight = s * 3.0F * secondInverse;
                secondCube = s * s * s;
                float position = (secondInverse * 0.5F + s) * secondWeight + secondCube;
                if (Math.abs(position - target) < 1e-05) {
                    break;
                }

                if (position > target) {
                    secondHigh = s;
                    continue;
                }

                secondLow = s;
            }

            secondTable[i] = (s * 0.35000002F + secondInverse * 0.175F) * secondWeight + secondCube;
        }

        secondTable[100] = 1.0F;
        sampleTable[100] = 1.0F;
    }
}
