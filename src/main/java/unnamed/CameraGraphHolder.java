package unnamed;

public final class CameraGraphHolder {
    public final CameraGraphSource source;
	public CameraGraph cameraGraph;

    public CameraGraphHolder(CameraGraphSource source) {
        // getClass throws NullPointerException on a null source.
        source.getClass();
        this.source = source;
    }

    /** Returns the camera graph; fails if it has not been set yet. */
    public final CameraGraph getCameraGraph() {
        CameraGraph cameraGraph = this.cameraGraph;
        if (cameraGraph == null) {
            Equality.throwUninitialized("cameraGraph");
            // Needed for definite return; if the call above returns, throw null raises
            // NullPointerException.
            throw null;
        }
        return cameraGraph;
    }
}
