/*
 * Turns request data into an ImageSource, and kind decides the expected data type: Uri, File, path
 * holder, resource id or string.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceResolver {
    public final byte kind;

    public ImageSourceResolver(byte kind) {
        this.kind = kind;
    }

    /**
     * Data of any type other than the one kind expects fails with a ClassCastException.
     */
    public final ImageSource resolve(Object data, ResolverContext context) {
        switch (kind) {
            case 0:
                return ImageSourceFactory.parseUri(((Uri) data).toString());
            case 1:
                return ImageSourceFactory.fromPath(((File) data).getPath());
            case 2:
                return ImageSourceFactory.fromPath(((ImageRequestHolder) data).path.asString());
            case 3:
                {
                    int resId = ((Number) data).intValue();
                    Context androidContext = context.androidContext;
                    try {
                        // A missing resource yields null instead of a URI; the lookup both catches
                        // NotFoundException and checks for a null name.
                        if (androidContext.getResources().getResourceEntryName(resId) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return ImageSourceFactory.parseUri(
                            "android.resource://" + androidContext.getPackageName() + "/" + resId);
                }
            default:
                return ImageSourceFactory.parseUri((String) data);
        }
    }
}
