package unnamed;

import kotlin.jvm.functions.Function2;

/** A remembered action with two arguments. */
public interface Action2 extends Function2<Object, Object, Object> {
    /** BuildersKt's name for invoke. */
    default Object call(Object first, Object second) {
        return invoke(first, second);
    }
}
