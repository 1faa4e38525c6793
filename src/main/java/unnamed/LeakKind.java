package unnamed;

/**
 * The leak check result that the home and account states carry: whether the system keeps this
 * app's VPN always on (Half) and also blocks connections without it (On). Unknown until a check
 * ran or when the system does not tell.
 */
public enum LeakKind {
    Unknown,
    Off,
    Half,
    On
}
