package unnamed;

/**
 * The connection shown on the home screen. Declaration order fixes the ordinals, which callers
 * switch on (Connecting 1, On 2). Other names callers used: ConnectionMode, TunnelState.
 */
public enum VpnMode {
    Off,
    Connecting,
    On,
    Error
}
