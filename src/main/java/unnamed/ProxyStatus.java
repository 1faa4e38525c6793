/*
 * Seven status constants in a fixed order, with no fields or methods.
 */
package unnamed;

public enum ProxyStatus {
    UNKNOWN,
    INACTIVE,
    SCANNING,
    PASSIVE_FOCUSED,
    PASSIVE_NOT_FOCUSED,
    LOCKED_FOCUSED,
    LOCKED_NOT_FOCUSED;
    
}
