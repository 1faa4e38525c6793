/*
 * Matches the ids of two RuleItemRef values against list state and passes the two positions to
 * Delays.Q, in one of two variants picked by a byte. r builds a fresh instance that holds the item
 * and target refs, runs its invokeSuspend at once and always returns the unit value. Variant 0
 * looks the ids up in the RulesetItem list held by state and calls Q on the owner store's list h.
 * Variant 1 looks them up in the owner's key list and calls Q on both the item list and the key
 * list.
 */
package unnamed;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RulesetMoveLambda extends SuspendLambdaBase implements fi1 {
    /**
     * Set by r on the new instance before invokeSuspend runs; null on an instance that r has not
     * filled in.
     */
    public RuleItemRef item;
    public RuleItemRef target;
    public final byte variant;
    public final Object owner;
    public final RulesetStateHolder state;

    public RulesetMoveLambda(Object owner, RulesetStateHolder state, el0 continuation, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.state = state;
        // Arity 4 matches r's four arguments.
        super(4, continuation);
    }

    @Override // unnamed.fi1
    public final Object r(Object scope, Object from, Object to, Object continuation) {
        k25 unit = k25.a;
        RulesetStateHolder rulesetStateHolder = this.state;
        Object ownerObject = this.owner;
        el0 completion = (el0) continuation;
        // Variant 0 expects owner to be a RulesetStore. Any other variant casts owner and state to
        // MutableStateHolder and builds variant 1.
        switch (this.variant) {
            case 0:
                RulesetMoveLambda rulesetMoveLambda = new RulesetMoveLambda((RulesetStore) ownerObject, rulesetStateHolder, completion, (byte) 0);
                rulesetMoveLambda.item = (RuleItemRef) from;
                rulesetMoveLambda.target = (RuleItemRef) to;
                rulesetMoveLambda.invokeSuspend(unit);
                return unit;
            default:
                RulesetMoveLambda rulesetMoveLambda2 = new RulesetMoveLambda((MutableStateHolder) ownerObject, (MutableStateHolder) rulesetStateHolder, completion, (byte) 1);
                rulesetMoveLambda2.item = (RuleItemRef) from;
                rulesetMoveLambda2.target = (RuleItemRef) to;
                rulesetMoveLambda2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        // Stays -1 when no entry has the target's id.
        int targetIndex = -1;
        RuleItemRef targetRef = this.target;
        RuleItemRef itemRef = this.item;
        switch (this.variant) {
            case 0: {
                va1.H(result);
                RulesetStateHolder rulesetStateHolder = this.state;
                Iterator it = ((List) rulesetStateHolder.getValue()).iterator();
                int index = 0;
                int itemIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        // No match gives -1. For example, ids [x, y, z] with item id z leave
                        // itemIndex at 2, while an absent id leaves -1.
                        itemIndex = -1;
                        break;
                    }
                    if (Equality.o(((RulesetItem) it.next()).getId(), itemRef.i)) {
                        break;
                    }
                    itemIndex++;
                }
                Iterator it2 = ((List) rulesetStateHolder.getValue()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (Equality.o(((RulesetItem) it2.next()).getId(), targetRef.i)) {
                        targetIndex = index;
                        break;
                    }
                    index++;
                }
                RulesetStore rulesetStore = (RulesetStore) this.owner;
                ArrayList arrayList = rulesetStore.h;
                // The positions come from the state list but are used on h, so both lists are
                // expected to hold the same order. Only when Q returns true do the preferences
                // call and the state flow update run, and the flow receives a J0 snapshot of h.
                if (Delays.Q(arrayList, itemIndex, targetIndex)) {
                    boolean preferencesFlag = AppPreferences.a;
                    AppPreferences.l(arrayList);
                    a24 stateFlow = rulesetStore.i;
                    List snapshot = CollectionUtils2.J0(arrayList);
                    stateFlow.k(null, snapshot);
                }
                return k25.a;
            }
            default: {
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.state;
                va1.H(result);
                MutableStateHolder keyHolder = (MutableStateHolder) this.owner;
                // q0 gives each id's position in the key list. If either position is -1, the lists
                // are left unchanged.
                int itemPosition = CollectionUtils2.q0((List) keyHolder.getValue(), itemRef.i);
                int targetPosition = CollectionUtils2.q0((List) keyHolder.getValue(), targetRef.i);
                if (itemPosition != -1 && targetPosition != -1) {
                    ArrayList newItems = CollectionUtils2.K0((List) mutableStateHolder.getValue());
                    ArrayList newKeys = CollectionUtils2.K0((List) keyHolder.getValue());
                    // Q runs on K0 results of both lists. The keys get the same Q call with the
                    // same positions only when Q returned true for the items, and both holders are
                    // then set together so that items and keys stay aligned.
                    if (Delays.Q(newItems, itemPosition, targetPosition)) {
                        Delays.Q(newKeys, itemPosition, targetPosition);
                        mutableStateHolder.setValue(newItems);
                        keyHolder.setValue(newKeys);
                    }
                }
                return k25.a;
            }
        }
    }
}
