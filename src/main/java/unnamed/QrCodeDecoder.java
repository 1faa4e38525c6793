package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;

/**
 * Reads the text of a QR code in an image (the scanner's pick-from-image path, ScannerResultHandler),
 * with zxing's reader: the hybrid binarizer first, then the global histogram one; try-harder, UTF-8.
 * Answers null for no image or an image with no readable code. The tree's renamed copies of the
 * zxing readers (QrDetector, MultiFormatBarcodeReader, Code39Reader, Reader, ModularField929) stay
 * out of the build: zxing core stands for them.
 */
public final class QrCodeDecoder {
    private static final EnumMap<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    private QrCodeDecoder() {
    }

    /** A generated code (no photo): read as a pure barcode, which needs no finder-pattern search. */
    private static String decodePure(MultiFormatReader reader, RGBLuminanceSource source) {
        EnumMap<DecodeHintType, Object> pure = new EnumMap<>(HINTS);
        pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), pure).getText();
        } catch (ReaderException third) {
            return null;
        }
    }

    public static String decodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS).getText();
        } catch (ReaderException first) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS).getText();
            } catch (ReaderException second) {
                return decodePure(reader, source);
            }
        }
    }
}
