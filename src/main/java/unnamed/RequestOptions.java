package unnamed;

import android.content.Context;

/** The options of an image request: the context it is made for. */
public final class RequestOptions {
    public final Context context;

    public RequestOptions(Context context) {
        this.context = context;
    }
}
