/*
 * Adapts a two-argument callback into a call to ContentBlocks.render with the captured value,
 * action and enabled flag, passing the first argument as the composer.
 */
package unnamed;

public final class ComposeContentBlock implements PairFunction {
    public final long value;
    public final Producer action;
    public final boolean enabled;

    public ComposeContentBlock(long value, Producer action, boolean enabled, int changed) {
        this.value = value;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        // The second argument is ignored, and the flags always come from
        // ComposerFlags.changedFlags(1), not from the caller.
        int flags = ComposerFlags.changedFlags(1);
        ContentBlocks.render(value, action, enabled, composer, flags);
        return UnitValue.INSTANCE;
    }
}
