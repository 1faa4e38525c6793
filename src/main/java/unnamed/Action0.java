package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A remembered action without arguments, as screens take it for clicks and back.
 * Other names its callers use: Action, Func0, hh1 (member a).
 */
public interface Action0 extends Function0<Object> {
}
