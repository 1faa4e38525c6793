/*
 * Runs one of four store operations against the Intl store passed to invoke. Each is guarded by a
 * session epoch: if store.session.generation() no longer equals the epoch captured at
 * construction, the operation writes nothing and returns its empty result. The constructor used
 * fixes which operation runs, and the generic fields hold different arguments for each. Kind 0
 * saves account info and clears pending markers, kind 1 stores a subscription and imports configs,
 * kind 2 imports configs while the binding is unchanged, and kind 3 loads or creates a hashed
 * trial token.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.SubscriptionItem;

import java.security.MessageDigest;
import java.util.Objects;
import java.util.UUID;

public final class TrialIssueTask implements ResultChannel {
    public final byte kind;
    public final long expectedEpoch;
    /**
     * source holds the Context for kinds 0 and 2, the HttpResponse for kind 1, and the second
     * hashed string for kind 3.
     */
    public final Object source;
    public final String key;
    /**
     * value holds the url for kinds 0 and 1, the AccountBinding for kind 2, and the first hashed
     * string for kind 3.
     */
    public final Object value;
    /**
     * extra holds the ProbeStateHolder for kinds 0 and 1, the HttpResponse for kind 2, and the
     * label for kind 3.
     */
    public final Object extra;

    public TrialIssueTask(long epoch, Context context, AccountBinding binding, HttpResponse response,
            String subscriptionId) {
        kind = 2;
        expectedEpoch = epoch;
        this.source = context;
        this.value = binding;
        extra = response;
        key = subscriptionId;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte selector = kind;
            Object result = null;
            switch (selector) {
                case 0:
                    {
                        long epoch = expectedEpoch;
                        Context context = (Context) this.source;
                        String name = key;
                        String url = (String) this.value;
                        ProbeStateHolder holder = (ProbeStateHolder) extra;
                        Intl store = (Intl) o;
                        if (store.session.generation() == epoch) {
                            SubscriptionManager manager = SubscriptionManager.INSTANCE;
                            AccountBinding binding = SubscriptionManager.resolveBinding(context, store);
                            // The work happens only while the binding resolved now still matches
                            // name and url.
                            if (binding != null && binding.matches(name, url)) {
                                SubscriptionManager.saveAccountInfo(context, (AccountInfo) holder.value);
                                JsonEncoder encoder = PendingUrls.encoder;
                                // The pending url marker is removed when its url equals url or
                                // when nothing parses from it. A marker pending for a different
                                // url is kept.
                                ParsedUrl pending = PendingUrls.parse(store.getString("pending_sub_url"));
                                AssetEntry entry;
                                if (Equality.areEqual(pending != null ? pending.getUrl() : null, url)) {
                                    PendingSubscription subscription;
                                    if (pending == null || (subscription = pending.getPending()) == null
                                            || !url.equals(pending.getUrl())
                                            || !Equality.areEqual(subscription.getUrl(), pending.getUrl())) {
                                        subscription = null;
                                    }
                                    entry = new AssetEntry(subscription, null);
                                } else {
                                    entry = new AssetEntry(null, pending);
                                }
                                if ((ParsedUrl) entry.second == null) {
                                    store.remove("pending_sub_url");
                                }
                                // The trial-issue pending flag is cleared whenever the binding
                                // matches, whatever happened to the pending url marker.
                                store.remove("trial_issue_pending_v1");
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 1:
                    {
                        long epoch = expectedEpoch;
                        String subscriptionId = key;
                        HttpResponse response = (HttpResponse) this.source;
                        ProbeStateHolder holder = (ProbeStateHolder) extra;
                        String url = (String) this.value;
                        Intl store = (Intl) o;
                        // The outcome stays TrialSentinels.NONE on an epoch mismatch or when the
                        // import does not succeed.
                        Object outcome = TrialSentinels.NONE;
                        if (store.session.generation() == epoch) {
                            boolean ready = AppPreferences.ready;
                            AppPreferences.saveSubscription(subscriptionId, new SubscriptionItem("ACME", "", false, 0L,
                                    0L, false, 0L, null, null, null, false, null, null, 8156, null));
                            SyncClient client = HttpClientHolder.CLIENT;
                            // Success needs a positive import count from the response body and,
                            // afterwards, a non-empty server list for subscriptionId. Only then is
                            // the account parsed and put into holder.value, the same slot that
                            // kind 0 saves from.
                            if (((Number) HttpClientHolder.importConfigs(false, response.body, subscriptionId).first)
                                    .intValue() > 0 && !AppPreferences.serverList(subscriptionId).isEmpty()) {
                                UrlUtils utils = UrlUtils.INSTANCE;
                                AccountInfo account = UrlUtils.parseAccount(response.account);
                                holder.value = account;
                                outcome = new SubscriptionResult(new SubscriptionRequest(subscriptionId, url, account));
                            }
                        }
                        return outcome;
                    }
                case 2:
                    {
                        long epoch = expectedEpoch;
                        Context context = (Context) this.source;
                        AccountBinding binding = (AccountBinding) this.value;
                        HttpResponse response = (HttpResponse) extra;
                        String subscriptionId = key;
                        Intl store = (Intl) o;
                        if (store.session.generation() == epoch) {
                            SubscriptionManager manager = SubscriptionManager.INSTANCE;
                            // Configs are imported only when the binding resolved now equals the
                            // captured one. The result is the imported count, or null when the
                            // import is skipped.
                            if (Equality.areEqual(SubscriptionManager.resolveBinding(context, store), binding)) {
                                SyncClient client = HttpClientHolder.CLIENT;
                                result = (Integer) HttpClientHolder.importConfigs(false, response.body,
                                        subscriptionId).first;
                            }
                        }
                        return result;
                    }
                default:
                    {
                        long epoch = expectedEpoch;
                        String storeKey = key;
                        String first = (String) this.value;
                        String second = (String) this.source;
                        String label = (String) extra;
                        Intl store = (Intl) o;
                        if (store.session.generation() == epoch) {
                            String stored = store.getString(storeKey);
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            // The hash covers first and second joined by a NUL separator, so the
                            // pairs "ab" with "c" and "a" with "bc" hash differently.
                            byte[] bytes = Texts.concat(first, "\0", second).getBytes(TextCharsets.DEFAULT);
                            byte[] hashBytes = digest.digest(bytes);
                            String hash = ByteArrays.joinToString(hashBytes, new ValueTransform((byte) 13));
                            Object parsed;
                            try {
                                // A missing or malformed stored value fails to decode and is
                                // treated as having no token.
                                parsed = (TrialToken) new JsonEncoder().decode(stored, TrialToken.class);
                            } catch (Throwable e) {
                                parsed = new ResultFailure(e);
                            }
                            TrialToken token = (TrialToken) (parsed instanceof ResultFailure ? null : parsed);
                            // Keep the stored token only if its hash, id and label are all valid
                            validToken: {
                                if (Equality.areEqual(token != null ? token.getHash() : null, hash)) {
                                    Object id;
                                    try {
                                        id = UUID.fromString(token.getId());
                                    } catch (Throwable e) {
                                        id = new ResultFailure(e);
                                    }
                                    if (!(id instanceof ResultFailure)) {
                                        String rawLabel = token.getLabel();
                                        String trimmed;
                                        if (rawLabel != null) {
                                            trimmed = StringUtils.trim(rawLabel).toString();
                                        } else {
                                            trimmed = null;
                                        }
                                        // The stored label must be 1 to 4000 characters after
                                        // trimming. A label of "  " or one of 4001 characters
                                        // causes the token to be replaced.
                                        if ((trimmed == null || trimmed.length() == 0 || trimmed.length() > 4000
                                                ? null : trimmed) != null) {
                                            break validToken;
                                        }
                                    }
                                }
                                // A replacement carries the new hash, gets a random UUID id, and
                                // takes the label passed in rather than the stored one.
                                token = new TrialToken(hash, Objects.requireNonNull(UUID.randomUUID().toString()),
                                        label);
                            }
                            String json = new JsonEncoder().encode(token);
                            // The token is returned only if the write succeeds and reading the key
                            // back gives the same JSON. Otherwise the result is null.
                            if (store.putString(storeKey, json) && Equality.areEqual(store.getString(storeKey), json)) {
                                result = token;
                            }
                        }
                        return result;
                    }
            }
        } catch (Throwable error) {
            // The helper throws the original throwable as it is, so checked exceptions, such as
            // those from MessageDigest.getInstance, pass through without wrapping.
            throw rethrow(error);
        }
    }

    public TrialIssueTask(long epoch, Context context, String name, String url, ProbeStateHolder holder) {
        kind = 0;
        expectedEpoch = epoch;
        this.source = context;
        key = name;
        this.value = url;
        extra = holder;
    }

    public TrialIssueTask(long epoch, String subscriptionId, HttpResponse response, ProbeStateHolder holder,
            String url) {
        kind = 1;
        expectedEpoch = epoch;
        key = subscriptionId;
        this.source = response;
        extra = holder;
        this.value = url;
    }

    /**
     * The first string is hashed before the second, even though it is stored in value and the
     * second is stored in source.
     */
    public TrialIssueTask(String storeKey, String first, String second, String label, long epoch) {
        kind = 3;
        expectedEpoch = epoch;
        key = storeKey;
        this.value = first;
        this.source = second;
        extra = label;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
