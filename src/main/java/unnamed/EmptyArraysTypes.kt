/*
 * Plain types that EmptyArrays (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses EmptyArrays.
 */
package unnamed

/** An int list built with its initial capacity (EmptyArrays builds one; no member is called). */
class IntListBuilder(capacity: Int)
