/*
 * Builds the top-bar actions of the policy group form as a composable body: an optional delete
 * icon, then a save icon. The form's states are held by the caller and read only when an icon is
 * clicked, so a save always sees the latest edits. Delete only sets confirmDelete to true. Save
 * hands the current values to the save function and sets remarksError from its result.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import online.lanvetro.ter.R;

/**
 * The actions of the policy group form's top bar (PolicyGroupContent): delete (when offered: asks
 * to confirm) and save, which hands the form (remarks, filter, the picked type's and
 * subscription's index, the test switch, the fallback) to the saver and marks blank remarks
 * when it did not store them.
 */
public final class PolicyGroupBody implements Function2 {
    private final boolean showDelete;
    private final MutableState remarks;
    private final MutableState remarksError;
    private final List types;
    private final MutableState type;
    private final List subscriptions;
    private final MutableState subscription;
    private final Function6 save;
    private final MutableState filter;
    private final MutableState test;
    private final MutableState fallback;
    private final MutableState confirmDelete;

    public PolicyGroupBody(boolean showDelete, MutableState remarks, MutableState remarksError, List types, MutableState type, List subscriptions,
            MutableState subscription, Function6 save, MutableState filter, MutableState test, MutableState fallback, MutableState confirmDelete) {
        this.showDelete = showDelete;
        this.remarks = remarks;
        this.remarksError = remarksError;
        this.types = types;
        this.type = type;
        this.subscriptions = subscriptions;
        this.subscription = subscription;
        this.save = save;
        this.filter = filter;
        this.test = test;
        this.fallback = fallback;
        this.confirmDelete = confirmDelete;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Context context = (Context) c.consume(Locals.CONTEXT);
        // The replace group is keyed on showDelete, so the save icon keeps its own group whether
        // or not the delete icon is present.
        c.startReplaceGroup(showDelete ? 1 : 0);
        if (showDelete) {
            PlainViews.icon(R.drawable.ic_delete_24dp, context.getString(R.string.acc_delete), () -> ComposeUtils.set(confirmDelete, Boolean.TRUE), c);
        }
        c.endGroup(false);
        PlainViews.icon(R.drawable.ic_fab_check, context.getString(R.string.acc_save), () -> {
            // indexOf gives -1 for a type not in the list, and max turns that into 0. The
            // subscription index is not clamped, so -1 reaches the saver when nothing matches.
            Object saved = save.invoke(remarks.getValue(), filter.getValue(), Math.max(0, types.indexOf(type.getValue())),
                    subscriptions.indexOf(subscription.getValue()), test.getValue(), fallback.getValue());
            // Any result other than Boolean.TRUE, null included, marks the remarks as in error.
            // TRUE clears the mark.
            return ComposeUtils.set(remarksError, !Boolean.TRUE.equals(saved));
        }, c);
        return Unit.INSTANCE;
    }
}
