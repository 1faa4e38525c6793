/*
 * An OperationUtils whose only behaviour of its own is printing as SUCCESS.
 */
package unnamed;

public final class SuccessResult2 extends OperationUtils {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
