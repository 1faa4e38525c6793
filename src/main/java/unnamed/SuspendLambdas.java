package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged class of state producers (suspend lambdas whose receiver is the produced state).
 * Kind 12: RemoteImage loads its source with the latest config into a LoadResult; the plain
 * stand-in loads nothing over the network: a resource id succeeds as itself, anything else shows
 * the config's placeholder.
 */
public final class SuspendLambdas implements Function2 {
    public final Object first;
    public final MutableState second;
    public final byte kind;

    public SuspendLambdas(Object first, MutableState second, Object completion, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        if (kind == 12) {
            Object data = ((ImageSource) first).data;
            LoaderConfig config = (LoaderConfig) second.getValue();
            LoadResult result = data instanceof Integer ? new LoadResult(ImageState.Success, (Integer) data)
                    : new LoadResult(ImageState.Error, config.placeholder);
            ((MutableState) state).setValue(result);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
