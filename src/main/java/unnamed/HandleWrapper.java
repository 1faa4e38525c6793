/*
 * Wraps a function reference as a callback whose equals and hashCode both come from that
 * reference, so wrappers of equal references compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;

public final class HandleWrapper implements SamCallback, FunctionAdapter {
    public final FunctionReference handle;

    public HandleWrapper(FunctionReference handle) {
        this.handle = handle;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return handle;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that implements both interfaces and whose delegate equals the handle counts
        // as equal, even if it is a different class.
        if (other instanceof SamCallback && other instanceof FunctionAdapter) {
            kotlin.Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            return handle.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return handle.hashCode();
    }
}
