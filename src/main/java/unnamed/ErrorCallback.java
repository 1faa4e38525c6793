/*
 * Callback that takes an ErrorInfo; its handle method may throw any Exception.
 */
package unnamed;

public interface ErrorCallback {
    void handle(ErrorInfo errorInfo) throws Exception;
}
