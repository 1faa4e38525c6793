/*
 * Two composable item renderers chosen by the kind byte; each takes an item, a second value, a
 * Composer and an int of flags. Kind 0 renders a ResultHolder with a Boolean through
 * Renderer.render, wrapping the stored ActionHandler in a composable lambda. Any other kind treats
 * the stored object as a List and renders the TranslatorsCredit at the given index.
 */
package unnamed;

import com.belvetec.ang.dto.TranslatorsCredit;

import java.util.List;

public final class CreditItemComposable implements QuadFunction {
    public final byte kind;
    public final Object source;

    public CreditItemComposable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5 = this.source;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                ResultHolder resultHolder = (ResultHolder) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                resultHolder.getClass();
                int i3;
                // Change bits are filled in only when the caller left them zero: bits 6 get 4 if
                // the holder changed and 2 otherwise, and bits 48 get 32 or 16 for the Boolean.
                // Starting from 128 with nothing changed, i becomes 146, which makes the second
                // shouldExecute argument false.
                if ((intValue & 6) == 0) {
                    i3 = intValue | (composer.changed(resultHolder) ? 4 : 2);
                } else {
                    i3 = intValue;
                }
                if ((intValue & 48) == 0) {
                    i3 |= composer.changed(booleanValue) ? 32 : 16;
                }
                if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                    // The renderer receives bits 14 and 112 of the computed flags, plus 384.
                    Renderer.render(resultHolder, booleanValue, ComposeUtils2.composableLambda(-300066218, new LambdaHolder((ActionHandler) obj5, (byte) 1), composer), composer, (i3 & 14) | 384 | (i3 & 112));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                CreditItem creditItem = (CreditItem) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                int i;
                if ((intValue3 & 6) == 0) {
                    i = intValue3 | (composer2.changed(creditItem) ? 4 : 2);
                } else {
                    i = intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    i |= composer2.changed(intValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute(i & 1, (i & 147) != 146)) {
                    // The index comes from the second argument; List.get throws if the index is
                    // out of range.
                    TranslatorsCredit translatorsCredit = (TranslatorsCredit) ((List) obj5).get(intValue2);
                    composer2.startReplaceableGroup(-1641646136);
                    FlowBuilders.renderCredit(translatorsCredit, composer2, TranslatorsCredit.$stable);
                    composer2.endReplaceableGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
