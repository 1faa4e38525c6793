/*
 * A delay the tester accepted for one server: the delay, when it was measured, and the keys of
 * the profile, the runtime policy and the probe address it was measured with.
 */
package unnamed

data class Measurement(
    val delayMillis: Long,
    val measuredAtMs: Long,
    val profileKey: String,
    val policyKey: String,
    val targetKey: String,
    val partialEligible: Boolean
)
