package unnamed;

import java.util.LinkedHashMap;

/** The holders whose values are saved, by key (PingEventHandler classId 1). */
public final class SaveRegistry {
    public final LinkedHashMap<String, SaveableHolder> entries = new LinkedHashMap<>();
}
