/*
 * Plain type that ConfigPair names and no file here holds: LayoutResult, the layout result paired
 * with a layout node. Nothing in it is called.
 */
package unnamed

class LayoutResult
