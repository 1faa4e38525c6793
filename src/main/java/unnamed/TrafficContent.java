/*
 * Lays out two StatItems in a row. Sent uses the up icon and success colour, and received uses the
 * down icon and accent colour; each is labelled from a string resource and shows its preformatted
 * text. The two-argument and three-argument invoke draw the same content, the latter dropping its
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import online.lanvetro.ter.R;

/**
 * The body of the traffic card (TerComposables.TrafficCard): the sent and received byte counts,
 * each a StatItem, side by side. The density is kept for the renderer.
 */
public final class TrafficContent implements Function2, Function3 {
    public final float density;
    public final String sentText;
    public final String receivedText;

    public TrafficContent(float density, String sentText, String receivedText) {
        this.density = density;
        this.sentText = sentText;
        this.receivedText = receivedText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlainViews.row((r, flags) -> {
            UiComposer row = (UiComposer) r;
            // Colours come from the current theme through the row's composer and are read each
            // time the row runs.
            TerColors colors = TerComponentsKt.currentColors(row);
            // Both items get a WeightModifier of 1.0 with the same flag, so they share the row by
            // equal weight.
            TerComposables.StatItem(R.drawable.ter_traffic_up, colors.success,
                    ResourceText.stringResource(R.string.ter_traffic_sent, row), sentText, new WeightModifier(1.0F, true), row, 0);
            TerComposables.StatItem(R.drawable.ter_traffic_down, colors.accent,
                    ResourceText.stringResource(R.string.ter_traffic_received, row), receivedText,
                    new WeightModifier(1.0F, true), row, 0);
            return Unit.INSTANCE;
        }, (UiComposer) composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and flags are not used to vary the output; this simply delegates.
        return invoke(composer, changed);
    }
}
