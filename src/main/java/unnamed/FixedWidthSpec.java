/*
 * Final subclass of zr3 that forwards its int to zr3's constructor.
 */
package unnamed;

public final class FixedWidthSpec extends zr3 {
    public FixedWidthSpec(int i) {
        super(i);
    }
}
