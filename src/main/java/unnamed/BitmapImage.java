package unnamed;

import android.graphics.Bitmap;

/** An image frame backed by an android Bitmap. */
public final class BitmapImage implements ImageFrame {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
