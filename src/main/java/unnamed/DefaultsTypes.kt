/*
 * Plain type that Defaults names and no file here holds: Config, the default config built with
 * argument 0 (its constructor only is called).
 */
package unnamed

class Config(@JvmField val value: Int)
