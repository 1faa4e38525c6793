package unnamed;

import android.util.Log;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;

/**
 * The QR image of a text (a share link, a subscription address), drawn with zxing's QR encoder:
 * UTF-8, margin 1, black on white, size x size pixels. load answers null for a text that does not
 * fit a QR code. Callers: ImageLoadContinuation (800 and 700; its mode 0 is CoroutineTaskRunner kind 18's QR image), ProfileSharing.
 */
public final class ImageCache {
    public static final EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);

    static {
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
    }

    private ImageCache() {
    }

    public static Bitmap load(int size, String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (Exception e) {
            AppLogger.INSTANCE.log(Log.ERROR, "online.lanvetro.ter", "Failed to make the QR code", e);
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
