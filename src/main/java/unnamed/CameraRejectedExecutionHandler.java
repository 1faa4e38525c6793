package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        // Rejected tasks are only logged. They never run, and the submitter gets no exception.
        AppLogger.print("CameraExecutor", 5, "A rejected execution occurred in CameraExecutor!");
    }
}
