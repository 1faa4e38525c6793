/*
 * Mutates the passed Configuration in place; nothing is copied or returned.
 */
package unnamed;

import android.content.res.Configuration;

/** Sets a configuration's color mode (PlatformHelpers.syncColorModeConfig). */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Any int is stored unchecked, replacing both the wide-gamut and the HDR bits at once.
        configuration.colorMode = colorMode;
    }
}
