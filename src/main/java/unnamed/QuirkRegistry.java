package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's camera quirks, by class (PlatformHelpers.applyHdrPlusRequest asks for
 * ImageCapturePixelHDRPlusQuirk). A device is known to have none of them here, so the registry
 * starts empty.
 */
public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();

    private final Map<Class<?>, Object> quirks = new HashMap<>();

    public static QuirkRegistry instance() {
        return INSTANCE;
    }

    public Object getQuirk(Class<?> quirkClass) {
        return quirks.get(quirkClass);
    }
}
