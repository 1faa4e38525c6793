/*
 * Holds a single camera executor and compares, hashes and prints by it alone. toString reports
 * every other listed field as null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor defaultCameraExecutor;

    public ThreadConfig(ls3 defaultCameraExecutor, int mask) {
        // The bit of value 8 in mask discards the given executor: mask 8 leaves the field null
        // whatever was passed, while mask 0 keeps it.
        ls3 executor = (mask & 8) != 0 ? null : defaultCameraExecutor;
        this.defaultCameraExecutor = executor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ThreadConfig) {
            ThreadConfig threadConfig = (ThreadConfig) other;
            if (Equality.areEqual(this.defaultCameraExecutor, threadConfig.defaultCameraExecutor)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Executor executor = this.defaultCameraExecutor;
        // A null executor hashes to 0. Otherwise its hash is multiplied by 29791, wrapping on
        // overflow as int arithmetic does.
        return (executor == null ? 0 : executor.hashCode()) * 29791;
    }

    @Override
    public final String toString() {
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.defaultCameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
