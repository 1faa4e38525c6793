/*
 * Base for types that keep one di1 function given at construction.
 */
package unnamed;

public abstract class FunctionHolder {
    public final ActionHandler function;

    public FunctionHolder(ActionHandler function) {
        this.function = function;
    }
}
