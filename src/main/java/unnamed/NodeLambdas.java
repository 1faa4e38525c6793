package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas (the byte picks the body). 9 adds a coroutine context element to an accumulated
 * context, replacing one of the same key. (0 to 3, the layout node setters, are NodeSetter.)
 */
public final class NodeLambdas implements Function2<Object, Object, Object> {
    public final byte kind;

    public NodeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 9: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext rest = ((CoroutineContext) first).minusKey(element.getKey());
                return rest == EmptyCoroutineContext.INSTANCE ? element : rest.plus(element);
            }
            default:
                throw new IllegalStateException("NodeLambdas case " + kind);
        }
    }
}
