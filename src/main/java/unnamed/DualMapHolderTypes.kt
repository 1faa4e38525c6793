/*
 * Plain types that DualMapHolder (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses DualMapHolder.
 */
package unnamed

/** The interface DualMapHolder implements (no member is called). */
interface ck1
