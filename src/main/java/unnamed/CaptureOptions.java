package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The options of a still capture, by key; HDR_PLUS_OPTION holds 0 (HDR+ on) or 1 (off) for
 * PlatformHelpers.applyHdrPlusRequest.
 */
public final class CaptureOptions {
    public static final OptionKey HDR_PLUS_OPTION = new OptionKey("camera2.captureRequest.option.hdrPlus");

    private final Map<OptionKey, Object> options = new HashMap<>();

    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }

    public Object retrieveOption(OptionKey key) {
        return options.get(key);
    }
}
