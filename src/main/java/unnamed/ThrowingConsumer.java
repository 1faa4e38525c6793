/*
 * Callback taking one yf1 value that may throw any checked Exception.
 */
package unnamed;

public interface ThrowingConsumer {
   void accept(yf1 value) throws Exception;
}
