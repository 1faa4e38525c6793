/*
 * Plain types that GraphStatus (first commit, in the build whole) names and that are in no file here
 * (called members only). Nothing in the build uses GraphStatus.
 */
package unnamed

/** A graph event, built with its name (GraphStatus.STARTED/STARTING; no member is called). */
open class GraphEvent(name: String)
