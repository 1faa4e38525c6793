/*
 * Composable content blocks that bind a cached StateAction, built from the stored action and
 * state, to one of two effect hooks chosen by the kind byte. Kind 0 builds StateAction kind 6 and
 * passes it to bindEffectA. Any other kind builds StateAction kind 7 and passes it to bindEffectB.
 */
package unnamed;

public final class ComposableAction implements TriFunction {
    public final byte kind;
    public final Function1 action;
    public final MutableState state;

    public ComposableAction(Function1 function1, MutableState mutableState, byte b) {
        this.kind = b;
        this.action = function1;
        this.state = mutableState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        WorkSpec emptyMarker = Markers.EMPTY_MARKER;
        MutableState mutableState = this.state;
        Function1 function1 = this.action;
        switch (b) {
            case 0:
                ModifierBuilder modifierBuilder = (ModifierBuilder) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                modifierBuilder.getClass();
                // shouldExecute receives the low bit of the flags and whether bits 16 and 1
                // together differ from 16: flags 17 give (1, true) and flags 16 give (0, false).
                // If it declines, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // The cached StateAction is rebuilt only when the action differs from the last
                    // composition or nothing is remembered yet; a new state with the same action
                    // reuses the old StateAction.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new StateAction(function1, mutableState, (byte) 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HttpUtilsKt.bindEffectA((Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ModifierBuilder modifierBuilder2 = (ModifierBuilder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                modifierBuilder2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean changed2 = composer2.changed(function1);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new StateAction(function1, mutableState, (byte) 7);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    HttpUtilsKt.bindEffectB((Function1) rememberedValue2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
