package unnamed;

import kotlin.jvm.functions.Function2;

/** A remembered action with two arguments. */
public interface Action2 extends Function2<Object, Object, Object> {
}
