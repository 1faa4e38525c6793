package unnamed;

/** The camera state's error status that a camera error code maps to (QrComposeUtils.isValidMode). */
public final class CameraSetting {
    public final int status;

    public CameraSetting(int status) {
        this.status = status;
    }
}
