package unnamed;

import android.graphics.Color;

/**
 * Default scrims of the navigation bar, and the bar styler chosen once for this device.
 */
public final class BarStyleDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static BarStyler styler;

    private BarStyleDefaults() {
    }
}
