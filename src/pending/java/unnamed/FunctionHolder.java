/*
 * Base for types that keep one di1 function given at construction.
 */
package unnamed;

public abstract class FunctionHolder {
    public final di1 function;

    public FunctionHolder(di1 function) {
        this.function = function;
    }
}
