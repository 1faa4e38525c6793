/*
 * Surface-producing item with two sources. A ready Surface is returned through an already
 * completed future, while a SurfaceJob's own surface future is returned as is; job-backed outputs
 * always use format 34.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutput extends ServerItem {
    public final byte kind;
    public final Object source;

    public SurfaceOutput(Surface surface, Size size, int format) {
        super(format, size);
        kind = 0;
        source = surface;
    }

    public SurfaceOutput(SurfaceJob request, Size size) {
        super(34, size);
        kind = 1;
        source = request;
    }

    @Override
    public final ServiceBinder createFuture() {
        switch (kind) {
            case 0:
                return CollectionUtils.immediateFuture(
                        (Surface) source);
            default:
                return ((SurfaceJob) source).surfaceFuture;
        }
    }
}
