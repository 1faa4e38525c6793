/*
 * Plain type that TriFunction names and no file here holds: th1, the raw function type it extends
 * (TriFunction declares its own invoke; nothing in th1 is called).
 */
package unnamed

interface th1
