/*
 * Plain types that DerivedStateImpl and CounterHandle name and no file here holds (called members
 * only): the snapshot system under the derived state (ScopeRegistry: the current snapshot, its lock
 * and records; SnapshotContext members; StateRecord, DerivedRecord; SnapshotThreadLocal's
 * observers and counterLocal, LocationState, RecordCounter; the dependency map and its recorder;
 * WaitUtils.observeReads), TrackedState (a state read as a dependency) and iz3 (CounterHandle's
 * other counter). They are library bodies: where a member would need a body that is in no file,
 * it throws. StateRecordBase (LambdaDispatcherTypes.kt) is the state object base DerivedStateImpl
 * extends; ReadableState is DerivedValue.
 */
package unnamed

private fun noBody(what: String): Nothing = throw IllegalStateException("no body for $what in the build")

abstract class StateRecord {
    @JvmField var snapshotId: Long = 0L

    fun assign(value: StateRecord): Unit = noBody("StateRecord.assign")
}

class DerivedRecord(snapshotId: Long) : StateRecord() {
    @JvmField var dependencies: DependencyMap = DependencyMap()
    @JvmField var result: Any? = UNSET
    @JvmField var resultHash: Int = 0
    @JvmField var validSnapshotId: Long = 0L
    @JvmField var validSnapshotInvalid: Int = 0

    fun isValid(state: DerivedStateImpl, snapshot: SnapshotContext): Boolean = noBody("DerivedRecord.isValid")

    fun readHash(state: DerivedStateImpl, snapshot: SnapshotContext): Int = noBody("DerivedRecord.readHash")

    companion object {
        @JvmField
        val UNSET = Any()
    }
}

object ScopeRegistry {
    @JvmField
    val lock = Any()

    @JvmStatic
    fun current(): SnapshotContext = noBody("ScopeRegistry.current")

    @JvmStatic
    fun newRecord(record: StateRecord, state: StateRecordBase): StateRecord = noBody("ScopeRegistry.newRecord")

    @JvmStatic
    fun readable(record: StateRecord, snapshot: SnapshotContext): StateRecord = noBody("ScopeRegistry.readable")

    @JvmStatic
    fun latest(record: StateRecord): StateRecord = noBody("ScopeRegistry.latest")
}

class ObserverVector {
    @JvmField var items: Array<Any?> = arrayOfNulls(0)
    @JvmField var size: Int = 0
}

class LocationState {
    fun get(): Any? = noBody("LocationState.get")

    fun set(value: Any?): Unit = noBody("LocationState.set")

    /** LocationStateContinuation re-enters it. */
    fun load(arg: Any?, continuation: LocationStateContinuation): Any? = noBody("LocationState.load")
}

class RecordCounter {
    @JvmField var count: Int = 0
}

class DependencyMap {
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var values: IntArray = IntArray(0)
    @JvmField var metadata: LongArray = LongArray(0)
}

interface TrackedState

class DependencyRecorder(state: DerivedStateImpl, counter: RecordCounter, dependencies: DependencyMap, base: Int)

object WaitUtils {
    @JvmStatic
    fun observeReads(observer: DependencyRecorder, calculation: Callback2): Any? = noBody("WaitUtils.observeReads")
}

class iz3 {
    @JvmField var k: Int = 0
}
