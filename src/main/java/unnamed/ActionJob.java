package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Listeners kept under a lock; kind 12 copies them under it and walks them after.
 * A plain type of ShareLinkImporter kind 12: only the members that the kind uses.
 */
public class ActionJob {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map listeners = new LinkedHashMap();
}
