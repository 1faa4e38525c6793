package unnamed;

import android.graphics.Bitmap;

/** An image backed by a platform Bitmap (AsyncRequestTask makes one; PlatformHelpers.extractBitmap reads it). */
public final class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
