package unnamed;

/** Click and offset modifiers. Other names its callers use: UiActions.clickable. */
public final class Surface2 {
    private Surface2() {
    }

    /**
     * A compiled default-argument call: mask bit 0 makes it enabled, bit 1 drops the click label,
     * bit 3 the role.
     */
    public static ContentState clickable(ContentState modifier, boolean enabled, String label, RoleSpec role, Action0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.chain(new ClickElement(onClick, on, (mask & 8) != 0 ? null : role));
    }

    public static ContentState offsetBy(ContentState modifier, float y) {
        return modifier;
    }

    /**
     * Gives the local its value and runs content. The plain composer keeps one value per local for
     * its whole composition. Other name: CompositionLocalProvider.
     */
    public static void provide(ProvidedLocal provided, ActionHandler content, UiComposer composer, int changed) {
        composer.provide(provided.local, provided.value);
        content.invoke(composer, changed >> 3 & 14);
    }

    /** Several locals at once (ThemeSurfaceKt's Providers.provide). */
    public static void provide(ProvidedLocal[] provided, ActionHandler content, UiComposer composer, int changed) {
        for (ProvidedLocal each : provided) {
            composer.provide(each.local, each.value);
        }
        content.invoke(composer, changed >> 3 & 14);
    }
}
