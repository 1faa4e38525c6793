/*
 * Declares a call that can be cancelled and executed, and that exposes its request target and a
 * failure callback.
 */
package unnamed;

import java.io.IOException;

public interface NetworkCall {
    void cancel();

    void execute();

    RequestTarget getRequest();

    void onFailure(HttpCall call, IOException e);
}
