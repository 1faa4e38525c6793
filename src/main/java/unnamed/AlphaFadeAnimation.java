/*
 * Computes an opacity from timestamps: zero before startTime, then a fade-in scaled to at most
 * 0.5, then, once a non-negative holdStart is reached, a ramp from 1 - holdAlpha up to 1.
 */
package unnamed;

public final class AlphaFadeAnimation {
    public long startTime;
    public long endTime;
    public float fromAlpha;
    public float toAlpha;
    public short fadeInDuration;
    public short fadeOutDuration;
    public int holdDuration;
    public float holdAlpha;
    public long holdStart;

    public final float alphaAt(long now) {
        if (now < startTime) return 0f;
        if (holdStart >= 0L && now >= holdStart) {
            float t = ComposeUtils.coerceInFloat((float)(now - holdStart) / (float)holdDuration, 0f, 1f);
            // With holdAlpha 0.5 the ramp starts at 0.5, the level where the fade-in ends, and
            // reaches 1 when t reaches 1.
            return t * holdAlpha + (1f - holdAlpha);
        }
        float t = ComposeUtils.coerceInFloat((float)(now - startTime) / (float)fadeInDuration, 0f, 1f);
        return 0.5f * t;
    }
}
