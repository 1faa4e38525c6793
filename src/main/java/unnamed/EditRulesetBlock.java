/*
 * Keeps the arguments of one RoutingRules.EditRuleset call in public final fields and calls
 * EditRuleset again with them whenever it is invoked with a composer, ignoring its second
 * argument.
 */
package unnamed;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts RoutingRules.EditRuleset with its arguments (its restart scope's block). */
public final class EditRulesetBlock implements Function2 {
    public final int index;
    public final RulesetItem item;
    public final List list;
    public final boolean enabled;
    public final Action0 onRemove;
    public final Action1 onUpdate;
    public final Action0 onFinish;
    public final int changed;

    public EditRulesetBlock(int index, RulesetItem item, List list, boolean enabled, Action0 onRemove, Action1 onUpdate,
            Action0 onFinish, int changed) {
        this.index = index;
        this.item = item;
        this.list = list;
        this.enabled = enabled;
        this.onRemove = onRemove;
        this.onUpdate = onUpdate;
        this.onFinish = onFinish;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit before the result goes through
        // ComposeHelper.changedFlags, so changed 4 enters it as 5.
        RoutingRules.EditRuleset(index, item, list, enabled, onRemove, onUpdate, onFinish, (UiComposer) composer, ComposeHelper.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
