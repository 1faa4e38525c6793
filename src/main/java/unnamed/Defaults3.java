/*
 * Holds ZERO; loading the class also runs two UI helper calls.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int ZERO;

    static {
        ZERO = 0;
        TerUiUtils.color(4284900966L);
        Paddings.of(3, 0.0F);
    }
}
