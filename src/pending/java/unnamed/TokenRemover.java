/*
 * Deletes a stored trial token from the Intl store under key. It does so only when the stored JSON
 * decodes to a token with the same id as the captured one and the store's session generation still
 * equals the captured epoch.
 */
package unnamed;

public final class TokenRemover implements ResultChannel {
    public final TrialToken token;
    public final long expectedEpoch;
    public final String key;

    public TokenRemover(WorkScope scope, TrialToken token, long epoch, String key) {
        this.token = token;
        expectedEpoch = epoch;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        String storeKey = key;
        Intl store = (Intl) o;
        Object parsed;
        try {
            parsed = (TrialToken) new JsonEncoder().decode(store.getString(storeKey), TrialToken.class);
        } catch (Throwable e) {
            // A decode failure is treated as having no stored token, so the entry is left in
            // place.
            parsed = new ResultFailure(e);
        }
        TrialToken stored = (TrialToken) (parsed instanceof ResultFailure ? null : parsed);
        // Remove only the same token, and only while the store is still in the expected epoch
        if (Equality.areEqual(stored != null ? stored.getId() : null, token.getId())
                && store.session.generation() == expectedEpoch) {
            store.remove(storeKey);
        }
        return UnitValue.INSTANCE;
    }
}
