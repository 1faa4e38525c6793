/*
 * A checked exception that carries only the message passed to its constructor.
 */
package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
    }
}
