package unnamed;

/** The names of the camera error codes, for the log. */
public final class CameraErrors {
    private CameraErrors() {
    }

    public static String name(int code) {
        return String.valueOf(code);
    }
}
