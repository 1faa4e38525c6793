/*
 * Maps an EffectScope argument to a new EffectDisposer bound to the owner. Kind 0 produces a
 * disposer of kind 1, and every other kind produces one of kind 0.
 */
package unnamed;

public final class OptionMapper implements Action1 {
    public final byte kind;
    public final StateHolder owner;

    public OptionMapper(StateHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        EffectScope scope = (EffectScope) value;
        switch (this.kind) {
            case 0:
                return new EffectDisposer(owner, (byte) 1);
            default:
                return new EffectDisposer(owner, (byte) 0);
        }
    }
}
