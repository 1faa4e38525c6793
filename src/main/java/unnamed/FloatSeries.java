/*
 * Abstract indexed float store that subclasses fill in with get, set and clear; the stride
 * defaults to one and createEmpty returns a zeroed AnimationVector1D.
 */
package unnamed;

public abstract class FloatSeries {
    public abstract float get(int index);
    public abstract void set(int index, float f);
    public abstract void clear();

    public int getStride() {
        return 1;
    }

    public FloatSeries createEmpty() {
        return new AnimationVector1D(0.0F);
    }
}
