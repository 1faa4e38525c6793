/*
 * Reads through the receiver inherited from StateHolderBase. Kind 3 returns the receiver's simple
 * class name, and every other kind casts the receiver to ReadableState and returns getValue().
 * invoke forwards to get, and asSnapshot returns this same object.
 */
package unnamed;

/** Property reference that reads a captured state value. */
public final class StateReader extends StateHolderBase implements StatusSource {
    public final byte kind;

    public StateReader(
            final Object state,
            final Class stateOfType,
            final String propertyName,
            final String propertyTypeName,
            final int mode,
            final byte kind) {
        super(state, stateOfType, propertyName, propertyTypeName, mode);
        this.kind= kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return ((ReadableState) receiver).getValue();
            case 1: return ((ReadableState) receiver).getValue();
            case 2: return ((ReadableState) receiver).getValue();
            // Kind 3 never reads a state value, so the receiver need not be a ReadableState for
            // this kind.
            case 3: return receiver.getClass().getSimpleName();
            case 4: return ((ReadableState) receiver).getValue();
            default: return ((ReadableState) receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final PropertyRef asSnapshot() {
        Reflect.FACTORY.getClass();
        return this;
    }
    
}
