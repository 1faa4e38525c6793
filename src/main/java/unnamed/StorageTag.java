package unnamed;

/** The log tag of the storage condition tracker (ActionReceiver kind 1). */
public final class StorageTag {
    public static final String TAG = "StorageTracker";
}
