/*
 * Plain type that RemovedState names and no file here holds: the view state it wraps (no member
 * is called; it prints through toString).
 */
package unnamed

class ViewState
