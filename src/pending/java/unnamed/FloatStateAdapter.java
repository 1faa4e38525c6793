/*
 * Exposes a StateReader as a float source, with equality and hashing tied to the wrapped state.
 */
package unnamed;

public final class FloatStateAdapter implements FloatSource, StateRefHolder {
    public final StateReader state;

    public FloatStateAdapter(StateReader wrapper) {
        this.state = wrapper;
    }

    @Override
    public final float getValue() {
        // The state value must be a Number; any other value throws ClassCastException.
        return ((Number) state.get()).floatValue();
    }

    @Override
    public final PropertyRef getStateRef() {
        return this.state;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to objects that implement both interfaces and whose state reference equals
        // this one's.
        if (object instanceof FloatSource && object instanceof StateRefHolder) {
            PropertyRef ref = ((StateRefHolder) object).getStateRef();
            return state.equals(ref);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
