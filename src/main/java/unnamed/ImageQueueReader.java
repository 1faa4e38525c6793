/*
 * Describes a queue of image frames fed through a Surface, covering its size, format and capacity,
 * frame acquisition, listener registration and closing.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageQueueReader {

    int getMaxImages();

    int getImageFormat();

    void close();

    ImageFrame getCurrentImage();

    int getWidth();

    void clearImage();

    Surface getSurface();

    void setImageListener(FrameAvailableListener listener, Executor executor);

    int getHeight();

    ImageFrame acquireNextImage();
}
