/*
 * Holds a resource behind a private lock so that close marks the holder closed and closes the
 * resource under that same lock. kind picks the path: kind 0, built from an ImageRequestHolder,
 * treats the resource as an AutoResource and skips it when null. Kind 1 closes the resource
 * directly. On both paths, runtime exceptions from close propagate and checked exceptions are
 * swallowed.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHolder implements AutoCloseable {
    public final byte kind;
    public final CloseOwner owner;
    public final Object scope;
    public final Object lock;
    public ResourceHandle resource;
    /**
     * Set under the lock by every close call and never cleared in this class.
     */
    public boolean closed;

    public CloseableHolder(ResourceHandle resource, CloseOwner owner, ResultSupport scope) {
        this.kind = 1;
        this.resource = resource;
        this.owner = owner;
        this.scope = scope;
        // A private monitor, so outside code that synchronizes on the holder can't block close.
        this.lock = new Object();
    }

    public CloseableHolder(ImageRequestHolder scope, CloseOwner owner) {
        this.kind = 0;
        this.scope = scope;
        this.owner = owner;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.closed = true;
                    AutoResource autoResource = (AutoResource) this.resource;
                    if (autoResource != null) {
                        try {
                            autoResource.close();
                        } catch (RuntimeException e) {
                            throw e;
                        } catch (Exception unused) {
                        }
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.closed = true;
                    Closeable closeable = this.resource;
                    try {
                        closeable.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception ignored) {
                    }
                }
                return;
        }
    }
}
