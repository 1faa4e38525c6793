package unnamed;

/**
 * Takes the errors handed to kind 13.
 * A plain type of ShareLinkImporter kind 13: only the members that the kind uses.
 */
public interface ErrorSink {
    void onError(Throwable error);

    /** SuspendTask kind 4 (a camera setup's error; plain): no body in the build. */
    default void report(int error, String cameraId, boolean fatal) {
        throw new IllegalStateException("no body for ErrorSink.report in the build");
    }
}
