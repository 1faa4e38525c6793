/*
 * Plain type that IndexedKey names and no file here holds: the key base that IndexedKey extends
 * and pairs with an index (no member is called). Not the Delays.Q / Delays.parseJson of the
 * waiting RulesetMoveLambda and UpdateManifestVerifier, which name other things.
 */
package unnamed

abstract class Delays
