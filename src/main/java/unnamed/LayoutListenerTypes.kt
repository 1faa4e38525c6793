/*
 * Plain type that LayoutListener (first commit, in the build whole) extends and that is in no file
 * here. Called members only: LayoutListener adds none, and no file names one.
 */
package unnamed

/** An observer of layout (LayoutListener's base). */
interface LayoutObserver
