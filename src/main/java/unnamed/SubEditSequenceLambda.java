package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The steps of the subscription editor's profile choices (SubEditActivity.onCreate): kind 25 the
 * stored profile of a guid (null when none), kind 26 a profile's remarks, kind 27 whether remarks
 * are not blank.
 */
public final class SubEditSequenceLambda implements Function1 {
    public final byte kind;

    public SubEditSequenceLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 25:
                return MmkvStore.decodeProfile((String) value);
            case 26:
                return ((ProfileItem) value).getRemarks();
            default:
                return !StringsKt.isBlank((String) value);
        }
    }
}
