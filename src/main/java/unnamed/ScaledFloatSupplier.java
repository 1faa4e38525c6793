/*
 * Deferred callback that converts the stored value to pixels through the captured DensityScope
 * each time it is invoked.
 */
package unnamed;

public final class ScaledFloatSupplier implements Callback2 {
    public final byte m_id;
    public final DensityScope $receiver;
    public final float $value;

    public ScaledFloatSupplier(DensityScope density, float scale, byte m_id) {
        this.m_id = m_id;
        this.$receiver = density;
        this.$value = scale;
    }

    @Override
    public Object invoke() {
        // Every m_id, including 0, takes the same toPx path, so the id does not change the result.
        switch (m_id) {
            case 0: {
                return this.$receiver.toPx(this.$value);
            }
        }
        return this.$receiver.toPx(this.$value);
    }
}
