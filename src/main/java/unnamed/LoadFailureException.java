/*
 * A checked exception that carries only a detail message.
 */
package unnamed;

public final class LoadFailureException extends Exception {
    public LoadFailureException(String message) {
        super(message);
    }
}
