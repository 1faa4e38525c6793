/*
 * Plain type that DefaultInstanceHolder names and no file here holds: DefaultInstance, the single
 * instance it creates (no-argument constructor; nothing else is called).
 */
package unnamed

class DefaultInstance
