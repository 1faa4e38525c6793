/*
 * Draws into a DrawScope using a progress value read from the stored producer on every call, so
 * each frame uses the current value. Kind 0 draws a single rectangle in the stored color, and kind
 * 1 draws ten dots whose positions drift with progress. The scope size is read from a packed long:
 * the high 32 bits hold the width and the low 32 bits the height, each as raw float bits. Points
 * are packed the same way for drawCircle.
 */
package unnamed;

public final class WaveFieldRenderer implements Function1 {
    public final byte kind;
    public final long color;
    public final Producer function0;

    public WaveFieldRenderer(long color, Producer function0) {
        kind = 0;
        this.color = color;
        this.function0 = function0;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Producer function0 = this.function0;
        switch (kind) {
            case 0: {
                DrawScope scope = (DrawScope) scopeArg;
                // Progress is read anew on each invoke rather than cached, so the producer must be
                // cheap and always return a Number.
                float progress = ((Number) function0.invoke()).floatValue();
                DrawScope.drawRect(scope, color, 0L, 0L, progress, 118);
                return unit;
            }
            default: {
                DrawScope scope = (DrawScope) scopeArg;
                scope.getClass();
                float progress = ((Number) function0.invoke()).floatValue();
                // Eight drifting dots at pseudo-random base positions.
                for (int dot = 0; dot < 8; dot++) {
                    // Gives each dot a fixed fraction of the width, always below 0.97 because of
                    // the modulus 97; for dot 1, (37 + 11) % 97 = 48 gives 0.48.
                    float xFraction = (dot * 37 + 11) % 97 / 100.0F;
                    float baseX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * xFraction;
                    // The dot index is added as a phase so the dots do not sway in step; the sway
                    // amplitude is 2 dp, converted to pixels on the next line.
                    float xWave = (float) Math.sin(0.3F * progress + dot);
                    float x = scope.toPx(2.0F) * xWave + baseX;
                    // The vertical fraction stays below 0.73; for dot 0 it is 13 / 100 = 0.13 of
                    // the height.
                    float yFraction = (dot * 23 + 13) % 73 / 100.0F;
                    float baseY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * yFraction;
                    float yWave = (float) Math.sin(0.22F * progress + dot * 2);
                    float y = scope.toPx(1.5F) * yWave + baseY;
                    long dotColor = Color.withAlpha(0.16F, color);
                    // Dots 0, 3 and 6 get the larger 1 dp radius, and the rest get 0.65 dp.
                    float radius = dot % 3 == 0 ? scope.toPx(1.0F) : scope.toPx(0.65F);
                    // x goes into the high 32 bits and y into the low 32 bits, matching the layout
                    // getSize uses.
                    long packedX = Float.floatToRawIntBits(x);
                    DrawScope.drawCircle(scope, dotColor, radius, Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32, null, 120);
                }
                // Two brighter dots moving across the width along a sine path.
                for (int dot = 0; dot < 2; dot++) {
                    // Dividing progress by 2π makes each dot wrap once per 2π of progress, dot 1
                    // runs half a cycle ahead, and the result is squeezed into 0.25 to 0.75 of the
                    // width; for example, progress π for dot 0 gives 0.5 × 0.5 + 0.25 = 0.5 of the
                    // width.
                    float x = ((dot * 0.5F + progress / 6.2831855F) % 1.0F * 0.5F + 0.25F)
                            * Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                    // Because x spans 0.25 to 0.75 of the width, the sine argument runs from 0.25π
                    // to 0.75π, so the sine stays between about 0.707 and 1.
                    float y = MathUtils.interpolate((float) Math.sin(x / Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 3.1415927F),
                            0.16F, 0.26F, height);
                    long dotColor = Color.withAlpha(0.75F, color);
                    float radius = scope.toPx(1.8F);
                    long packedX = Float.floatToRawIntBits(x);
                    DrawScope.drawCircle(scope, dotColor, radius, Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32, null, 120);
                }
                return unit;
            }
        }
    }

    public WaveFieldRenderer(Producer function0, long color) {
        kind = 1;
        this.function0 = function0;
        this.color = color;
    }
}
