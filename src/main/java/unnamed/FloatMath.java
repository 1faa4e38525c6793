/*
 * Contract for a float operation with a one-argument form and a two-argument form.
 */
package unnamed;

public interface FloatMath {
    public float transform(float value);

    public float combine(float a, float b);
}
