/*
 * Plain types that CompositionLeftException (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses CompositionLeftException. CancellationException2
 * is NullValueDefault's base too.
 */
package unnamed

import java.util.concurrent.CancellationException

/** A cancellation exception built with its message and a kind (no member is called). */
open class CancellationException2(message: String?, kind: Byte) : CancellationException(message)
