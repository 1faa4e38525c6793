/*
 * Unchecked exception that only carries a message, handed unchanged to RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String s) {
        super(s);
    }
}
