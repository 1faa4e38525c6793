package unnamed;

import java.util.Collection;

import kotlinx.coroutines.CompletableDeferred;

/**
 * A camera configuration request over the view keys it serves.
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public final class CameraItem extends CameraRequest {
    public final Request request;
    public final Collection keys;

    public CameraItem(Request request, Collection keys) {
        this.request = request;
        this.keys = keys;
    }

    /** The request's id and its pending answer. */
    public static final class Request {
        public final String id;
        public final CompletableDeferred result;

        public Request(String id, CompletableDeferred result) {
            this.id = id;
            this.result = result;
        }

        public void complete(Object value) {
            result.complete(value);
        }
    }
}
