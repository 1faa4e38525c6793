/*
 * Abstract base that is both Releasable and AutoCloseable; its close declares no checked
 * exceptions.
 */
package unnamed;

public abstract class CloseableResource implements Releasable, AutoCloseable {
    @Override
    public abstract void close();
}
