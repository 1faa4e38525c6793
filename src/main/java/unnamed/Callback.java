package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda, as the screens hand them to effects, semantics and drawing. A kotlin Function1. */
public interface Callback extends Function1<Object, Object> {
}
