/*
 * Composable content that, when enabled, draws an indicator tinted with the current theme's accent
 * color, and otherwise emits an empty group.
 */
package unnamed;

public final class ThemeContentFunction implements TriFunction {
    public final boolean enabled;

    public ThemeContentFunction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // For flags 16, flags & 1 is 0 and (16 & 17) != 16 is false, so the composer may skip and
        // skipToGroupEnd runs.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            if (this.enabled) {
                composer.startGroup(282184927);
                Presenter.indicator(null, TerComponentsKt.currentColors(composer).accent, 0L, composer, 0);
                composer.endGroup(false);
            } else {
                // The disabled branch still opens its own keyed group, so the two branches keep
                // distinct group keys.
                composer.startGroup(157830821);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
