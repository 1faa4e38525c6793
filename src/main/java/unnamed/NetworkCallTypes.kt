/*
 * Plain type that NetworkCall (first commit, in the build whole) names and that is in no file
 * here: the target of a call's request (getRequest). Called members only.
 */
package unnamed

/** A request's target (NetworkCall.getRequest). */
interface RequestTarget
