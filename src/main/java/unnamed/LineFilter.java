package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A line predicate (AppUiUtils.isRootAvailable, kind 0: keeps the su probe's lines that are not
 * blank). The merged class is in no file; written from its caller.
 */
public final class LineFilter implements Function1<Object, Object> {
    private final byte kind;

    public LineFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        return !StringsKt.isBlank((String) line);
    }
}
