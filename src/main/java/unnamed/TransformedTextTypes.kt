/*
 * Plain type that TransformedText (first commit, in the build whole) names and that is in no file
 * here: the offset mapping between the original and the transformed text. Nothing in it is called.
 */
package unnamed

interface OffsetMap
