/*
 * Plain type that SentinelValue (first commit, in the build whole) extends and that is in no file
 * here: an entry holding one value. Called members only (the constructor).
 */
package unnamed

/** An entry holding a value (SentinelValue's base). */
open class MenuEntry(@JvmField val value: Any?)
