/*
 * Plain type that DefaultsHolder names and no file here holds: DefaultValues, the shared instance
 * (DefaultValues.INSTANCE) every implementer sees. Nothing in it is called.
 */
package unnamed

object DefaultValues
