/*
 * The test service's running ping workers; the service stops when the last one finishes.
 * Other name: CoreTestService.workers (SwitchContinuation kind 1).
 */
package unnamed

class WorkerRegistry {
    @JvmField
    val workers = LinkedHashSet<RealPingTester>()
}
