/*
 * Reruns one of two TerComposables cards with the home state, both callbacks and change flags
 * captured at construction; the stored kind picks the card, and each invocation supplies the
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a card of TerComposables again, forced: kind 0 ConnectCard, 1 TrialCard.
 */
public final class CardRestart implements Function2 {
    private final HomeState state;
    private final Action0 first;
    private final Action0 second;
    private final int changed;
    private final byte kind;

    public CardRestart(HomeState state, Action0 first, Action0 second, int changed, byte kind) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Kind 0 picks ConnectCard; every other value, not just 1, falls to TrialCard.
        if (kind == 0) {
            TerComposables.ConnectCard(state, first, second, (UiComposer) composer, changed | 1);
        } else {
            TerComposables.TrialCard(state, first, second, (UiComposer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
