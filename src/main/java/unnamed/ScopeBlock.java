package unnamed;

import kotlin.jvm.functions.Function1;

/** A block run with a node's scope as receiver. */
public interface ScopeBlock extends Function1<Object, Object> {
}
