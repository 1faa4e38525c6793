/*
 * Static helpers: one writes a Configuration's colorMode field directly, and the other always
 * throws NoSuchElementException with the given message.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.NoSuchElementException;

public final class ConfigUtils {

    public static void setColorMode(Configuration instance, int colorMode) {
        instance.colorMode = colorMode;
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
