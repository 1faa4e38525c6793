/*
 * Plain type that SentinelState (first commit, in the build whole) extends and that is in no file
 * here: a marker base built with a kind byte (a merged class: the byte picks the body; no file
 * holds one). Called members only (the constructor).
 */
package unnamed

/** A marker's base (SentinelState). */
open class MarkerBase(kind: Byte)
