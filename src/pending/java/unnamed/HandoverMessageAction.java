/*
 * Delivers a key and value either to a content session or to a store, depending on kind.
 */
package unnamed;

/** Applies the handover key and value to a receiver or writes them to the store. */
public final class HandoverMessageAction implements ResultChannel {
    public final byte kind;
    public final String key;
    public final String value;

    public HandoverMessageAction(String key, String value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    ContentResolverHost session = (ContentResolverHost) p1;
                    // The key is applied to the session first, then the value is set under
                    // VALUE_KEY.
                    ContentHelper.apply(session, key);
                    ContentKey keyB = ContentHolder.VALUE_KEY;
                    PropertyRef propC = ContentHelper.properties[0];
                    session.set(keyB, value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MmkvStore store = (MmkvStore) p1;
                    // When both are present it stores one entry: key a and value b are saved as a,
                    // a newline, then b. If either is null the entry is removed. Returns the store
                    // call's result.
                    return (key != null && value != null)
                            ? store.encode("handover_core_v1", key + "\n" + value)
                            : store.removeValue("handover_core_v1");
                }
        }
    }
}
