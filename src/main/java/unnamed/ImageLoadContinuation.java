/*
 * Suspendable task bound to one image path, where the byte mode picks the work. Modes 0 and 1 load
 * the image through ImageCache with 800, and mode 2 loads with 700 and wraps a non-null bitmap in
 * ImageResult. Any other mode calls ImageLoader.load while MmkvStore.ready is held false. i builds
 * a fresh copy through u that is bound to the given continuation, then runs that copy's w body
 * with Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.EnumMap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ImageLoadContinuation extends m74 implements xh1 {
    public final byte mode;
    public final String imagePath;

    public ImageLoadContinuation(String imagePath, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.imagePath = imagePath;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        byte mode = this.mode;
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                return ((ImageLoadContinuation) u((Continuation) continuation, scope)).w(unit);
            case 1:
                return ((ImageLoadContinuation) u((Continuation) continuation, scope)).w(unit);
            case 2:
                return ((ImageLoadContinuation) u((Continuation) continuation, scope)).w(unit);
            default:
                return ((ImageLoadContinuation) u((Continuation) continuation, scope)).w(unit);
        }
    }

    @Override
    public final Continuation u(Continuation continuation, Object value) {
        byte mode = this.mode;
        String imagePath = this.imagePath;
        switch (mode) {
            case 0:
                return new ImageLoadContinuation(imagePath, continuation, (byte) 0);
            case 1:
                return new ImageLoadContinuation(imagePath, continuation, (byte) 1);
            case 2:
                return new ImageLoadContinuation(imagePath, continuation, (byte) 2);
            default:
                return new ImageLoadContinuation(imagePath, continuation, (byte) 3);
        }
    }

    @Override
    public final Object w(Object result) {
        switch (this.mode) {
            case 0: {
                // Every branch first passes the incoming result to oa1.O before doing its own
                // work.
                oa1.O(result);
                EnumMap hints = ImageCache.hints;
                return ImageCache.load(800, this.imagePath);
            }
            case 1: {
                oa1.O(result);
                EnumMap hints = ImageCache.hints;
                return ImageCache.load(800, this.imagePath);
            }
            case 2: {
                oa1.O(result);
                EnumMap hints = ImageCache.hints;
                Bitmap bitmap = ImageCache.load(700, this.imagePath);
                // A null bitmap gives null rather than an ImageResult.
                return bitmap != null ? new ImageResult(bitmap) : null;
            }
            default: {
                oa1.O(result);
                boolean wasReady = MmkvStore.ready;
                // ready stays false only around the ImageLoader.load call and is set to true
                // afterwards, whether the call returns or throws; the throwable is rethrown
                // unchanged.
                MmkvStore.ready = false;
                LoadResult loaded;
                try {
                    loaded = ImageLoader.load(false, this.imagePath, "");
                } catch (Throwable th) {
                    MmkvStore.ready = true;
                    throw th;
                }
                MmkvStore.ready = true;
                return loaded;
            }
        }
    }
}
