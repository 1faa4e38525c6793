package unnamed;

import com.belvetec.ang.dto.CoreConfigContext;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A test against a list, by kind. Kind 2 (ConfigResolver): a policy group's fallback tag is kept
 * only when none of the resolved outbounds already carries that tag.
 */
public final class ListIterable implements Function1<Object, Boolean> {
    public final List list;
    public final byte kind;

    public ListIterable(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object tag) {
        for (Object outbound : list) {
            if (Equality.areEqual(((CoreConfigContext.ResolvedOutbound) outbound).getTag(), tag)) {
                return false;
            }
        }
        return true;
    }
}
