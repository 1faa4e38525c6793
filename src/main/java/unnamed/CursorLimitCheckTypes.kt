/*
 * Plain type that CursorLimitCheck (first commit, in the build whole) names and that is in no file
 * here: a cursor's position and its limit, each read through get() (the build's AtomicCounter).
 */
package unnamed

class CursorState(@JvmField val position: AtomicCounter, @JvmField val limit: AtomicCounter)
