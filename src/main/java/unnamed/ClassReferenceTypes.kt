/*
 * Plain types that ClassReference (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses ClassReference.
 */
package unnamed

/** ClassReference's base: built with the referenced class (no member is called). */
open class ClassBase(type: Class<*>)
