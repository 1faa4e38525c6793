/*
 * Redeclares close without a throws clause, so callers need not handle IOException.
 */
package unnamed;

public interface ResourceHandle extends java.io.Closeable {
    void close();
}
