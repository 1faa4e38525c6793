/*
 * Plain types that ErrorCallback (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses ErrorCallback.
 */
package unnamed

/** What ErrorCallback.handle is given (no member is called). */
class ErrorInfo
