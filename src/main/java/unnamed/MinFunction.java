/*
 * Kotlin function-reference object, shared through MIN, that unboxes two Numbers to ints and
 * returns the smaller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, ComposeUtils2.class, "min", "min(II)I", 1);

    @Override
    public Object invoke(Object a, Object b) {
        // Both arguments must be Numbers; intValue truncates a fractional value first, so 3.9 and
        // 4 give 3.
        return Math.min(((Number) a).intValue(), ((Number) b).intValue());
    }

    public MinFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
