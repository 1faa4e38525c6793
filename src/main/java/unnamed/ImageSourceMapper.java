/*
 * Builds a tx4 from a data object through ComposeCore, and the kind fixed at construction decides
 * how the data is read: 0 as a Uri string, 1 as a File path, 2 from a j13's W field, 3 as a
 * resource id, and any other kind as a String. The caller must pass data of the type the kind
 * expects, or the cast fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceMapper {
    public final byte kind;

    public ImageSourceMapper(byte kind) {
        this.kind = kind;
    }

    public final tx4 map(Object data, ow2 options) {
        switch (this.kind) {
            case 0:
                return ComposeCore.b0(((Uri) data).toString());
            case 1:
                return ComposeCore.a(((File) data).getPath());
            case 2:
                return ComposeCore.a(((j13) data).W.s());
            case 3: {
                int resId = ((Number) data).intValue();
                Context context = options.a;
                // Only ids of existing resources are mapped.
                try {
                    // getResourceEntryName throws NotFoundException for an unknown id. Both that
                    // case and a null name return null, so the caller gets no mapping.
                    if (context.getResources().getResourceEntryName(resId) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                // The id stays numeric after the package name in the android.resource URI instead
                // of being turned into a type and name path.
                return ComposeCore.b0("android.resource://" + context.getPackageName() + "/" + resId);
            }
            default:
                return ComposeCore.b0((String) data);
        }
    }
}
