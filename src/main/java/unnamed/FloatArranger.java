/*
 * Contract for arranging item sizes within a total size in a direction; the offset defaults to
 * zero.
 */
package unnamed;

public interface FloatArranger
{
    default float getOffset() {
        return 0.0F;
    }
    
    void arrange(final DensityScope density, final int totalSize, final int[] sizes, final LayoutDir direction, final int[] outPositions);
}
