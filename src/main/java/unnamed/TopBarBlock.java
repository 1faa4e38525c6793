/*
 * Replays TerComponentsKt.TopBar with the title, back action, actions content, change flags and
 * defaults mask it first had, on the composer given to invoke. The force argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.TopBar: runs it again with the arguments it had. */
public final class TopBarBlock implements Function2 {
    private final String title;
    private final Action0 onBack;
    private final ActionHandler actions;
    private final int changed;
    private final int defaults;

    public TopBarBlock(String title, Action0 onBack, ActionHandler actions, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only changed gets bit 0 set; defaults goes back unchanged, so the same parameters keep
        // taking their default values.
        TerComponentsKt.TopBar(title, onBack, actions, (UiComposer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
