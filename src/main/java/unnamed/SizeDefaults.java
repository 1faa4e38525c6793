/*
 * Holds one default radius, set to 200 when the class loads.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final float defaultRadius;

    static {
        TerComposables.packFloats(16.0F, 8.0F);
        defaultRadius = 200.0F;
    }
}
