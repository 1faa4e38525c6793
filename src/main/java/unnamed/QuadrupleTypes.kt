/*
 * Plain type that Quadruple names and no file here holds: the element it keeps four of (no member
 * is called).
 */
package unnamed

class Element
