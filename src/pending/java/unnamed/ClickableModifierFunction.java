/*
 * Composable modifier step that reads the current color from LOCAL_COLOR and attaches a remembered
 * ScaledCallback, built from that color, the content callback and enabled, to the incoming
 * ContentState.
 */
package unnamed;

public final class ClickableModifierFunction implements TriFunction {
    public final Callback2 content;
    public final boolean enabled;

    public ClickableModifierFunction(Callback2 callback2, boolean enabled) {
        this.content = callback2;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentState contentState = (ContentState) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        composer.startGroup(-196777734);
        long color = ((ColorHolder) composer.consume(ColorLocals.LOCAL_COLOR)).color;
        boolean changed = composer.changedLong(color) | composer.changed(this.content);
        boolean enabledValue = this.enabled;
        // Non-short-circuit | runs every changed check on each pass; the callback is rebuilt only
        // when one reports a change or nothing is remembered yet.
        boolean invalid = changed | composer.changedBoolean(enabledValue);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == WorkSpec.EMPTY) {
            remembered = new ScaledCallback(color, this.content, enabledValue);
            composer.updateRememberedValue(remembered);
        }
        ContentState result = CollectionUtils.withCallback(contentState, (Function1) remembered);
        composer.endGroup(false);
        return result;
    }
}
