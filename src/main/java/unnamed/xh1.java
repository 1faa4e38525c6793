package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda under its raw name, its body the member i: a composable body (composer,
 * changed: ToolbarIconContent) or a suspend lambda's invoke (scope, continuation:
 * ConfigActionCoroutine). It is a Function2 whose invoke runs i.
 */
public interface xh1 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
