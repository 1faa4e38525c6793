package unnamed;

/**
 * The state of the QR scan screen. Its body (SettingsScreenContent case 1) draws the request
 * action's prompt for ordinal 0 and the camera preview for ordinal 1 (ACTIVE).
 */
public enum ScanState {
    IDLE,
    ACTIVE
}
