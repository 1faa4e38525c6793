/*
 * Plain type that NullValueDefault (first commit, in the build whole) extends and that is in no
 * file here: a cancellation exception with a message, built with a kind byte (a merged class: the
 * byte picks the body; no file holds a body that reads it). Called members only (the constructor).
 */
package unnamed

import java.util.concurrent.CancellationException

/** A cancellation with a message (NullValueDefault, CompositionLeftException; kind unused by any file). */
open class CancellationException2(message: String?, kind: Byte) : CancellationException(message)
