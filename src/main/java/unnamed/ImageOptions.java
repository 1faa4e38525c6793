/*
 * Declares shared option keys, each a v4 built from a default value and the byte flag 1. The
 * getBitmapConfig helper reads the bitmap config option from an options object by passing
 * bitmapConfigKey to j71.K.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageOptions {
    public static final v4 transformationsKey = new v4(fs2.a, (byte) 1);
    public static final v4 bitmapConfigKey = new v4(zz4.b, (byte) 1);
    public static final v4 nullKey = new v4(null, (byte) 1);
    public static final v4 allowRgb565Key = new v4(Boolean.TRUE, (byte) 1);
    public static final v4 ignoredKey = new v4(null, (byte) 1);
    public static final v4 premultipliedKey = new v4(Boolean.TRUE, (byte) 1);
    public static final v4 allowHardwareKey = new v4(Boolean.TRUE, (byte) 1);
    public static final v4 disallowHardwareKey = new v4(Boolean.FALSE, (byte) 1);

    public static final Bitmap.Config getBitmapConfig(ow2 options) {
        // A looked-up value that is not a Bitmap.Config makes this cast throw ClassCastException.
        return (Bitmap.Config) j71.K(options, bitmapConfigKey);
    }
}
