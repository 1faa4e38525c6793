/*
 * Marks a successful result, and its text form is always SUCCESS.
 */
package unnamed;

public final class SuccessResult extends ResultBase {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
