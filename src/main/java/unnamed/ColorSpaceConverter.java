package unnamed;

import android.graphics.ColorSpace;

/**
 * The SDK 36 conversion of a space to the platform's (PlatformHelpers.createBitmapWithColorSpace):
 * a space of this app that is sRGB maps to the platform's sRGB; any other has no platform
 * counterpart known here (null), so the caller builds one by hand.
 */
public final class ColorSpaceConverter {
    private ColorSpaceConverter() {
    }

    public static ColorSpace toPlatform(ColorSpaceBase space) {
        return space.isSrgb() && space.id == 0 ? ColorSpace.get(ColorSpace.Named.SRGB) : null;
    }
}
