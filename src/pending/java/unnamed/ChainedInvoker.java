/*
 * Captures the arguments of one of three composable render calls and replays that call each time
 * it is invoked with a composer. The constructor used fixes kind as 0, 1 or 2. invoke switches on
 * kind, casts the shared Object fields back to the types that constructor stored, and forwards
 * them with the captured changed and defaults values. The incoming flags argument is only cast and
 * null-checked, and its value is ignored; the flags actually passed are always derived from the
 * captured changed value.
 */
package unnamed;

public final class ChainedInvoker implements Function2 {
    /**
     * Selects which render call invoke replays. Only the matching constructor sets it, so the
     * casts in invoke line up with what that constructor put into mod, text, value and delegate.
     */
    public final byte kind;
    public final Object text;
    public final Producer action;
    public final Object mod;
    public final boolean enabled;
    public final Object value;
    /**
     * Holds a content function for kinds 0 and 1 but a Color for kind 2, so any change here must
     * keep invoke's casts in step.
     */
    public final Object delegate;
    public final int changed;
    /**
     * Every constructor narrows defaults to a byte, so only the low eight bits of the int argument
     * are kept.
     */
    public final byte defaults;

    /**
     * Kind 0 stores the ItemConfig in text and the ItemStyle in value, which is why invoke casts
     * those fields that way.
     */
    public ChainedInvoker(Producer action, Modifier mod, boolean enabled, ItemConfig text, ItemStyle value, Function2 delegate, int changed, int defaults) {
        kind = 0;
        this.action = action;
        this.mod = mod;
        this.enabled = enabled;
        this.text = text;
        this.value = value;
        this.delegate = delegate;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object delegate = this.delegate;
        Object value = this.value;
        Object mod = this.mod;
        Object text = this.text;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) mod;
                ItemConfig config = (ItemConfig) text;
                ItemStyle style = (ItemStyle) value;
                Function2 content = (Function2) delegate;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The flags are the captured changed mask with bit 0 forced on, then passed
                // through ChangedFlags.update; for example, a changed of 6 becomes 7 before the
                // update.
                int flags = ChangedFlags.update(changed | 1);
                CoroutineScopes.render(action, modifier, config, style, content, composer, flags, defaults, enabled);
                return unit;
            }
            case 1: {
                IconSource icon = (IconSource) mod;
                String title = (String) text;
                String subtitle = (String) value;
                Function2 content = (Function2) delegate;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags = ChangedFlags.update(changed | 1);
                LayoutInvalidator.render(icon, title, subtitle, enabled, action, content, composer, flags, defaults);
                return unit;
            }
            // Handles kind 2 and also any other kind value, since no constructor sets a kind above
            // 2.
            default: {
                String label = (String) text;
                Modifier modifier = (Modifier) mod;
                FieldOptions options = (FieldOptions) value;
                Color tint = (Color) delegate;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags = ChangedFlags.update(changed | 1);
                ComponentsKt.render(label, action, modifier, enabled, options, tint, composer, flags, defaults);
                return unit;
            }
        }
    }

    public ChainedInvoker(IconSource mod, String text, String value, boolean enabled, Producer action, Function2 delegate, int changed, int defaults) {
        kind = 1;
        this.mod = mod;
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.action = action;
        this.delegate = delegate;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * Kind 2 puts the tint into delegate, so the default branch reads the Color from there.
     */
    public ChainedInvoker(String text, Producer action, Modifier mod, boolean enabled, FieldOptions value, Color tint, int changed, int defaults) {
        kind = 2;
        this.text = text;
        this.action = action;
        this.mod = mod;
        this.enabled = enabled;
        this.value = value;
        this.delegate = tint;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
