/*
 * Enumerates three origin constants, Ter, OtherUrl and Local, with no extra state.
 */
package unnamed;

public enum ConfigOrigin {
    Ter,
    OtherUrl,
    Local
}
