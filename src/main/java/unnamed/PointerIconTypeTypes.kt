/*
 * Plain type that PointerIconType names and no file here holds: the pointer icon kind it
 * implements (no member is called).
 */
package unnamed

interface PointerIconSpec
