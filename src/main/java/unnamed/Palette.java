/*
 * Provides the colour scheme as a composition local whose default scheme is built from four packed
 * colour values.
 */
package unnamed;

/** The composition local of the ColorScheme. */
public final class Palette {
    public static final CompositionLocal localColors = new CompositionLocal(new ColorScheme(TerUiUtils.color(0xff6750a4L),
            TerUiUtils.color(0xfffef7ffL), TerUiUtils.color(0xff1d1b20L), TerUiUtils.color(0xff49454fL)));

    private Palette() {
    }
}
