/*
 * Holds the tester of a subscription's test run, set once it exists (SubscriptionUpdateService:
 * the result handler is made before the tester it hears from).
 * Other names its callers used: ContinuationHolder (.value: SwitchContinuation kind 10, pending),
 * ProbeStateHolder.value (TrialIssueTask, pending).
 */
package unnamed

class ProbeStateHolder {
    lateinit var worker: RealPingTester
}
