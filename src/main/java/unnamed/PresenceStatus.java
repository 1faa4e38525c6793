/*
 * Availability states, with Unknown declared first so that its ordinal is zero.
 */
package unnamed;

public enum PresenceStatus {
    Unknown,
    Available,
    Unavailable,
    Guest,
    Offline
}
