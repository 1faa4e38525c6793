package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Builds one group from its spec and parts (PingEventHandler's default classId). */
public interface GroupAssembler {
    Object assemble(GroupSpec spec, ArrayList items, LinkedHashMap byKey, List order, ArrayList out);
}
