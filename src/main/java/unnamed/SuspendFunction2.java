/*
 * A two-argument callback that takes a ReaderScope and a SuspendLambda and returns an Object.
 */
package unnamed;

public interface SuspendFunction2 {
    Object invoke(ReaderScope reader, SuspendLambda continuation);
}
