/*
 * Handles a task that a thread pool executor refuses by logging a warning under the CameraExecutor
 * tag. The task is neither run nor rethrown.
 */
package unnamed;

import android.util.Log;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        AppLogger.print("CameraExecutor", Log.WARN, "A rejected execution occurred in CameraExecutor!");
    }
}
