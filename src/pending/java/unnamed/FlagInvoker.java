/*
 * Keeps the arguments of one ToggleContent.render call and replays it when invoked with a
 * composer, forcing bit 0 of the stored flags on before ChangedFlags.update. The int visible
 * argument is stored as a boolean, where any non-zero value is true, and is turned back into 1 or
 * 0 for the call.
 */
package unnamed;

public final class FlagInvoker implements Function2 {
    public final boolean enabled;
    public final Producer source;
    public final int flags;
    public final boolean visible;

    public FlagInvoker(boolean enabled, Producer source, int flags, int visible) {
        this.enabled = enabled;
        this.source = source;
        this.flags = flags;
        this.visible = visible != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int updated = ChangedFlags.update(flags | 1);
        ToggleContent.render(enabled, source, composer, updated, visible ? 1 : 0);
        return Unit.INSTANCE;
    }
}
