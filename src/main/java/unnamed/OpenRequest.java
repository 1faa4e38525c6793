package unnamed;

import kotlinx.coroutines.Job;

/**
 * Opens the camera; the last one supersedes every request before it.
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public final class OpenRequest extends CameraRequest {
    public final Job job;

    public OpenRequest(Job job) {
        this.job = job;
    }
}
