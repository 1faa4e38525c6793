/*
 * Plain type that InnerHolderRef names and no file here holds: the holder it refers to (no
 * member is called).
 */
package unnamed

class InnerHolder
