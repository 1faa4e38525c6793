/*
 * Keeps the fourteen values of one PolicyGroupContent call and, on each invoke, calls that
 * function again with them, taking the composer from invoke's first argument. The lists and
 * callbacks are the same references the constructor got, not copies.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

/** The restart block of PolicyGroupScreen2.PolicyGroupContent: runs it again with its arguments. */
public final class UpdateBlock implements Function2 {
    private final String guid;
    private final boolean provider;
    private final List<String> subscriptions;
    private final String remarks;
    private final String filter;
    private final int type;
    private final int subscription;
    private final boolean test;
    private final String fallback;
    private final List<String> fallbacks;
    private final Callback2 onBack;
    private final Function6 onSave;
    private final Callback2 onDelete;
    /**
     * Stored as given; invoke ORs bit 0 in without storing the result, so every run starts from
     * this value.
     */
    private final int changed;

    public UpdateBlock(String guid, boolean provider, List<String> subscriptions, String remarks, String filter, int type, int subscription,
            boolean test, String fallback, List<String> fallbacks, Callback2 onBack, Function6 onSave, Callback2 onDelete, int changed) {
        this.guid = guid;
        this.provider = provider;
        this.subscriptions = subscriptions;
        this.remarks = remarks;
        this.filter = filter;
        this.type = type;
        this.subscription = subscription;
        this.test = test;
        this.fallback = fallback;
        this.fallbacks = fallbacks;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is never read. With changed 6 the call gets 7, and 7 stays 7. A
        // composer that is not a UiComposer makes the cast throw ClassCastException.
        PolicyGroupScreen2.PolicyGroupContent(guid, provider, subscriptions, remarks, filter, type, subscription, test, fallback, fallbacks,
                onBack, onSave, onDelete, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
