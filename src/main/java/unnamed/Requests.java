/*
 * Builds image request options that hold only the context they are made for.
 */
package unnamed;

import android.content.Context;

/** Makes image request options. */
public final class Requests {
    private Requests() {
    }

    public static RequestOptions forContext(Context context) {
        return new RequestOptions(context);
    }
}
