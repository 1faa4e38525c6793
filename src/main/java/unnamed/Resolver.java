/*
 * Declares one operation that turns a MutableState into a ResultValue.
 */
package unnamed;

public interface Resolver {
    public ResultValue transform(MutableState state);
}
