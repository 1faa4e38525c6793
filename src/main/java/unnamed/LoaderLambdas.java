package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged class of state producers (suspend lambdas whose receiver is the produced state).
 * Kind 13: RemoteImage turns the latest LoadResult into a LoadedImage with its drawable.
 */
public final class LoaderLambdas implements Function2 {
    public final MutableState resultRef;
    public final byte kind;

    public LoaderLambdas(MutableState resultRef, Object completion, byte kind) {
        this.resultRef = resultRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        if (kind == 13) {
            LoadResult result = (LoadResult) resultRef.getValue();
            ((MutableState) state).setValue(new LoadedImage(new ImagePainter(result.drawable)));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no lambda body for kind " + kind);
    }
}
