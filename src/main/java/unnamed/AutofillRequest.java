package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fillable items of an autofill session, by their virtual id. */
public final class AutofillRequest {
    public final Map<Integer, Object> items = new LinkedHashMap<>();
}
