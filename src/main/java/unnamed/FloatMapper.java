/*
 * Declares a float mapping with one method for each direction.
 */
package unnamed;

public interface FloatMapper {
    public float mapForward(float f);

    public float mapInverse(float f);
}
