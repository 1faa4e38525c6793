/*
 * Plain type that NonMeasureInputs (first commit, in the build whole) names and that is in no file
 * here: its companion, made with a kind byte. Nothing in it is called.
 */
package unnamed

class Companion(@JvmField val kind: Byte)
