package unnamed;

/** The state of the QR scan screen. */
public enum ScanState {
    ACTIVE
}
