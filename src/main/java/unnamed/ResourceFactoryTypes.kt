/*
 * Plain type that ResourceFactory (first commit, in the build whole) names and that is in no file
 * here: a resource looked up by name (getResource). Called members only.
 */
package unnamed

/** A named resource (ResourceFactory.getResource). */
interface Resource
