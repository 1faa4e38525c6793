/*
 * A choice whose connection test passed, with the generation of the profile the core was running.
 */
package unnamed

data class VerifiedProfile(val choice: String, val generation: Long)
