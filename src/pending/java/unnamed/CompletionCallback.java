/*
 * Image-completion callback with two behaviors chosen by tag. Tag 0 reaches its owner through a
 * weak reference and, if the owner is still alive, posts a task to its executor. Other tags count
 * the image as returned on a reader proxy and forward it to the proxy's close listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CompletionCallback implements ThrowingConsumer {
    public final byte tag;
    public final Object source;

    public CompletionCallback(Object source, byte tag) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final void accept(ImageHandle image) {
        byte value = this.tag;
        Object target = this.source;
        switch (value) {
            case 0:
                // Once the owner has been collected, nothing is done.
                ImageProcessor processor = (ImageProcessor)((WeakReference)((WeakOwnerListener)target).ownerRef).get();
                if (processor == null) {
                    return;
                }
                processor.executor.execute(new SimpleTask(processor, (byte) 17));
                return;
            default:
                ImageReaderProxy readerProxy = (ImageReaderProxy)target;
                ImageCloseListener completionListener;
                // The decrement and close check happen under the proxy lock, so the proxy closes
                // when its last outstanding image returns after close was requested. The listener
                // is read under the lock but called after the lock is released.
                synchronized (readerProxy.lock) {
                    readerProxy.outstandingImages = readerProxy.outstandingImages - 1;
                    if (readerProxy.closed && readerProxy.outstandingImages == 0) {
                        readerProxy.close();
                    }
                    completionListener = (ImageCloseListener)readerProxy.closeListener;
                }
                
                if (completionListener != null) {
                    completionListener.accept(image);
                    return;
                }
                return;
        }
    }
}
