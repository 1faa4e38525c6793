/*
 * Caches a value computed from other snapshot state, together with the states it read. A
 * calculation's result is kept in a DerivedRecord along with a dependency map and a hash of those
 * dependencies. getValue reports this object to the current read observer, picks the record
 * readable in the current snapshot and passes it to calculateValue. calculateValue reuses a valid
 * record or recomputes it, creating new records through ScopeRegistry under its lock. A
 * thread-local RecordCounter holds the nesting depth of calculations, and every handle in the
 * observer vector is incremented before each pass and decremented after it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DerivedStateImpl extends StateRecordBase implements DerivedValue {
    public final Callback2 snapshotScope;
    public final PolicyChecker policy;
    public DerivedRecord currentRecord;

    public DerivedStateImpl(Callback2 function0, PolicyChecker policyChecker) {
        super();
        snapshotScope = function0;
        policy = policyChecker;
        SnapshotContext snapshotContext = ScopeRegistry.current();
        // The first record carries the id of the snapshot that is current when the state is
        // constructed.
        currentRecord = new DerivedRecord(snapshotContext.id());
    }

    @Override
    public StateRecord getFirstRecord() {
        return this.currentRecord;
    }

    @Override
    public void setFirstRecord(StateRecord stateRecord) {
        this.currentRecord = (DerivedRecord)stateRecord;
    }

    /**
     * getValue passes forceDependencyReads as true, so a cached result still replays its
     * dependency reads to the caller's read observer; recalculate passes false.
     */
    public final DerivedRecord calculateValue(DerivedRecord in, SnapshotContext snapshot, boolean forceDependencyReads, Callback2 calculation) {
        DerivedRecord result = in;

        if (in.isValid(this, snapshot)) {
            // A valid record that needs no replay is returned as is, with no observer or counter
            // activity.
            if (!forceDependencyReads) return in;

            ObserverVector observers = SnapshotThreadLocal.observers();
            Object[] handles = observers.items;
            int handleCount = observers.size;

            // Each handle is incremented here and decremented in the finally block, so the pairs
            // stay balanced even if a read observer throws.
            for (int index = 0; index < handleCount; ++index) {
                CounterHandle counterHandle = (CounterHandle) handles[index];
                counterHandle.increment();
            }

            try {
                DependencyMap use = in.dependencies;
                LocationState threadLocal = SnapshotThreadLocal.counterLocal;
                RecordCounter counter = (RecordCounter) threadLocal.get();
                if (counter == null) {
                    counter = new RecordCounter();
                    threadLocal.set(counter);
                }

                // val is the current nesting depth. During replay the counter is set to val plus
                // each dependency's stored depth, then restored to val at the end.
                int val = counter.count;
                Object[] objs = use.keys;
                int[] hashes = use.values;
                long[] states = use.metadata;
                // The metadata array holds one tag byte per slot, eight slots to a long, and
                // length2 is the index of the last group scanned. Groups that fail the mask test
                // are skipped whole; within a group, a tag byte below 128 marks an occupied slot.
                int length2 = states.length - 2;
                // Walk the occupied slots of the dependency map and report each dependency as read
                if (length2 >= 0) {
                    int group = 0;
                    while (true) {
                        long word = states[group];
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before the last reads 8 slots. For the last group, group
                            // - length2 is 0, ~0 >>> 31 is 1, and so only 7 slots are read;
                            // slotCount != 8 then ends the scan.
                            int slotCount = 8 - (~(group - length2) >>> 31);
                            int slot = 0;
                            for (; slot < slotCount; ++slot) {
                                if ((word & 255L) < 128L) {
                                    // The slot's position within its group gives the entry index:
                                    // for example, group 2, slot 3 maps to entry 2*8+3 = 19.
                                    int entryIndex = (group << 3) + slot;
                                    Object key = objs[entryIndex];
                                    int value = hashes[entryIndex];
                                    TrackedState read = (TrackedState) key;
                                    counter.count = val + value;
                                    Function1 readObserver = snapshot.readObserver();
                                    if (readObserver != null) readObserver.invoke(read);
                                }
                                // Shifting by eight brings the next slot's tag byte into the low
                                // bits.
                                word >>= 8;
                            }
                            if (slotCount != 8) break;
                        }
                        if (group == length2) break;
                        ++group;
                    }
                }
                counter.count = val;
            } finally {
                Object[] finishHandles = observers.items;
                int finishCount = observers.size;
                for (int i = 0; i < finishCount; i++) {
                    ((CounterHandle)finishHandles[i]).decrement();
                }
            }
        } else {
            // The record is not valid in this snapshot, so the calculation runs again with a fresh
            // dependency map.
            DependencyMap newDependencies = new DependencyMap();
            LocationState snapshotThreadLocal = SnapshotThreadLocal.counterLocal;
            RecordCounter currentCounter = (RecordCounter) snapshotThreadLocal.get();
            if (currentCounter == null) {
                currentCounter = new RecordCounter();
                snapshotThreadLocal.set(currentCounter);
            }

            int previousCount = currentCounter.count;
            ObserverVector observers = SnapshotThreadLocal.observers();
            Object[] handles = observers.items;
            int handleCount = observers.size;

            for (int index = 0; index < handleCount; ++index) {
                CounterHandle counterHandle = (CounterHandle) handles[index];
                counterHandle.increment();
            }

            Object value;
            try {
                // The depth is raised by one while the calculation runs, so derived states read
                // inside it see a deeper level. observeReads runs the calculation with a
                // DependencyRecorder that is handed this state, the counter, newDependencies and
                // the previous depth.
                currentCounter.count = previousCount + 1;
                value = WaitUtils.observeReads(new DependencyRecorder(this, currentCounter, newDependencies, previousCount), calculation);
                currentCounter.count = previousCount;
            }finally {
                Object[] finishHandles = observers.items;
                int finishCount = observers.size;

                for (int i = 0; i < finishCount; ++i) {
                    ((CounterHandle)finishHandles[i]).decrement();
                }

            }

            synchronized (ScopeRegistry.lock) {
                SnapshotContext snapshot2 = ScopeRegistry.current();
                // If an earlier result exists and the policy calls the new value equivalent, the
                // existing record is kept and only its dependencies and hash are updated, so the
                // old result object is returned. A null policy or an unset result always takes the
                // else branch.
                if (in.result != DerivedRecord.UNSET && this.policy != null && this.policy.equivalent(value, in.result)) {
                    in.dependencies = newDependencies;
                    in.resultHash = in.readHash(this, snapshot2);
                } else {
                    DerivedRecord next = this.currentRecord;
                    StateRecord original;
                    // The nested synchronized on the same lock is re-entrant. The new record
                    // copies currentRecord, is stamped with the current snapshot id, and is then
                    // given the new dependencies, hash and value.
                    synchronized (ScopeRegistry.lock) {
                        original = ScopeRegistry.newRecord(next, this);
                        original.assign(next);
                        original.snapshotId = snapshot2.id();
                    }

                    DerivedRecord second = (DerivedRecord)original;
                    second.dependencies = newDependencies;
                    second.resultHash = second.readHash(this, snapshot2);
                    second.result = value;
                    result = second;
                }
            }

            RecordCounter finalCounter = (RecordCounter) SnapshotThreadLocal.counterLocal.get();
            // The snapshot is notified and the record is stamped with the current snapshot's id
            // and invalid set only when the counter is back at zero, that is, when the outermost
            // calculation on this thread finishes.
            if (finalCounter != null && finalCounter.count == 0) {
                ScopeRegistry.current().notifyInitialized();
                synchronized (ScopeRegistry.lock) {
                    SnapshotContext current = ScopeRegistry.current();
                    result.validSnapshotId = current.id();
                    result.validSnapshotInvalid = current.invalid();
                }
            }

        }
        return result;
    }


    @Override
    public Object getValue() {
        // The observer is told about this derived state before it is read, so the enclosing reader
        // depends on it as well as on the replayed dependencies.
        SnapshotContext current = ScopeRegistry.current();
        Function1 readObserver = current.readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }

        current = ScopeRegistry.current();
        DerivedRecord next = (DerivedRecord) ScopeRegistry.readable(this.currentRecord, current);
        return calculateValue(next, current, true, this.snapshotScope).result;
    }

    /**
     * Recomputes or reuses the readable record without replaying dependency reads to any observer.
     */
    public final DerivedRecord recalculate() {
        SnapshotContext current = ScopeRegistry.current();
        StateRecord next = ScopeRegistry.readable(this.currentRecord, current);
        return this.calculateValue((DerivedRecord)next, current, false, snapshotScope);
    }


    @Override
    public String toString() {
        StateRecord record = ScopeRegistry.latest(this.currentRecord);
        record = ScopeRegistry.latest(this.currentRecord);
        SnapshotContext snapshot = ScopeRegistry.current();
        // Shows "<Not calculated>" when the latest record is not valid in the current snapshot;
        // otherwise the result, for example "DerivedState(value=5)@" followed by the identity
        // hash.
        String valueText = ((DerivedRecord)record).isValid(this, snapshot) ? String.valueOf(((DerivedRecord)record).result) : "<Not calculated>";
        return (new StringBuilder()).append("DerivedState(value=").append(valueText).append(")@").append(this.hashCode()).toString();
    }


}
