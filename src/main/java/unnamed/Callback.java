package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument action as AppUiUtils takes it (a setting's new value, a section's new expanded
 * flag); every Action1 is one (Action1 extends it).
 */
public interface Callback extends Function1<Object, Object> {
}
