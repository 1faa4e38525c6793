package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lambda without arguments, as the merged lambda classes implement it (invoke()). It is a kotlin
 * Function0, so it goes wherever one is taken; Action0 is the same shape.
 */
public interface Callback2 extends Function0<Object> {
}
