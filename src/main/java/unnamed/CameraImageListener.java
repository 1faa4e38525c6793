/*
 * Forwards each image-available callback from an ImageReader to an executor as an ImageTask built
 * from the owning ChangeSet and listener. Nothing is submitted once the owner is marked closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class CameraImageListener implements ImageReader.OnImageAvailableListener {
    public final ChangeSet owner;

    public final Executor executor;
    public final CameraListener listener;

    public CameraImageListener(ChangeSet imageReceiver, Executor executor, CameraListener listener) {
        this.owner = imageReceiver;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        ChangeSet owner = this.owner;
        Executor executor = this.executor;
        CameraListener listener = this.listener;
        // The closed check and the submit happen together under the owner's lock, so a close made
        // under that same lock cannot fall between them. The task itself runs later, outside the
        // lock.
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new ImageTask(owner, listener, (byte) 1));
            }
        }
    }
}
