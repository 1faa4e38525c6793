/*
 * Builds a 101-entry easing table once, in the static initializer, and answers queries by linear
 * interpolation between neighbouring entries. For each target x = i/100, a bisection searches for
 * the curve parameter whose x lies within 1e-05 of the target; x is formed from f81.c plus the
 * cubic term. The matching y is stored in samples. evaluate returns the interpolated value
 * together with the slope of its segment.
 */
package unnamed;

public abstract class BezierEasing {
    public static final float[] samples = new float[101];

    static {
        float[] secondCurve = new float[101];
        // Lower bounds are declared outside the loop, so each search starts from the parameter
        // found for the previous target, while the upper bounds reset to 1 each time.
        float lowerFirst = 0.0f;
        float lowerSecond = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float upperFirst = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // bisection for the curve parameter that reaches the target
            while (true) {
                t = (upperFirst - lowerFirst) / 2.0f + lowerFirst;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                float partial = f81.c(t, 0.35000002f, oneMinusT * 0.175f, weight);
                cube = t * t * t;
                float reached = partial + cube;
                if (Math.abs(reached - target) < 1e-05) {
                    break;
                }
                if (reached > target) {
                    upperFirst = t;
                    continue;
                }
                lowerFirst = t;
            }
            // Expands to 1.5·t·(1−t)² + 3·t²·(1−t) + t³, the y of the curve at the parameter just
            // found.
            samples[i] = (oneMinusT * 0.5f + t) * weight + cube;
            float upperSecond = 1.0f;
            float s;
            float oneMinusS;
            float weight2;
            float cube2;
            while (true) {
                s = (upperSecond - lowerSecond) / 2.0f + lowerSecond;
                oneMinusS = 1.0f - s;
                weight2 = s * 3.0f * oneMinusS;
                float partial = f81.c(oneMinusS, 0.5f, s, weight2);
                cube2 = s * s * s;
                float reached = partial + cube2;
                if (Math.abs(reached - target) < 1e-05) {
                    break;
                }
                if (reached > target) {
                    upperSecond = s;
                    continue;
                }
                lowerSecond = s;
            }
            secondCurve[i] = (s * 0.35000002f + oneMinusS * 0.175f) * weight2 + cube2;
        }
        // The loop fills only indexes 0 to 99, so both end entries are pinned to 1.
        secondCurve[100] = 1.0f;
        samples[100] = 1.0f;
    }

    /**
     * Clamps the input to [0, 1] and picks the segment by truncation. Input 0.256 gives index 25,
     * slope (samples[26] − samples[25]) / 0.01 and value samples[25] + 0.006 · slope. Input 1 or
     * more gives index 100, which keeps the defaults value 1 and slope 0.
     */
    public static EasingPoint evaluate(float input) {
        float slope = 0.0f;
        float value = 1.0f;
        float fraction = ComposeUtils.coerceInFloat(input, 0.0f, 1.0f);
        int index = (int) (100.0f * fraction);
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float[] table = samples;
            float startValue = table[index];
            slope = (table[next] - startValue) / (next / 100.0f - start);
            value = (fraction - start) * slope + startValue;
        }
        return new EasingPoint(value, slope);
    }
}
