/*
 * Value reference whose current value is read from the inherited state field cast to MutableState.
 * getCurrent and get both return it, and asProperty returns this same object.
 */
package unnamed;

public final class StateValueRef extends StateValueBase implements ValueProvider {
    public StateValueRef(Object provider, Class value, String key, String context, int i) {
        super(provider, value, key, context, i);
    }

    @Override
    public final Property asProperty() {
        Preconditions preconditions = Preconditions.INSTANCE;
        preconditions.getClass();
        return this;
    }

    @Override
    public final Object getCurrent() {
        return get();
    }

    @Override
    public final Object get() {
        return ((MutableState)state).getValue();
    }
}
