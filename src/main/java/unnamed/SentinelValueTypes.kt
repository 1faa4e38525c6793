/*
 * Plain type that SentinelValue (first commit, in the build whole) extends and that is in no file
 * here: an entry built over one value (no file reads it back). Called members only (the constructor).
 */
package unnamed

/** An entry over a value (SentinelValue's base). */
open class MenuEntry(value: Any?)
