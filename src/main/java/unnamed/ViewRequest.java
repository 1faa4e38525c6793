package unnamed;

import kotlinx.coroutines.Job;

/**
 * A view's request under its key; a later one with the same key prunes it.
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public final class ViewRequest extends CameraRequest {
    public final String key;
    public final Job job;

    public ViewRequest(String key, Job job) {
        this.key = key;
        this.job = job;
    }
}
