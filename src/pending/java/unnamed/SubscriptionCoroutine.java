/*
 * Runs one of two subscription jobs, picked by mode, on the app's own subscription entry. Both
 * keep the entry id under "ter_sub_id" in settings storage and overwrite the entry with the same
 * default SubscriptionItem. Mode 0 imports configs from the URL and returns the imported count.
 * Any other mode validates and stores the URL and returns whether it was accepted.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.belvetec.ang.dto.entities.SubscriptionItem;

public final class SubscriptionCoroutine extends SuspendLambda implements Function2 {
    public final byte mode;
    public final VpnViewModel importer;
    public final String subUrl;

    public SubscriptionCoroutine(VpnViewModel importer, String subUrl, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.importer = importer;
        this.subUrl = subUrl;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (mode) {
            case 0:
                return ((SubscriptionCoroutine) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SubscriptionCoroutine) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object coroutineScope) {
        switch (mode) {
            case 0:
                return new SubscriptionCoroutine(importer, subUrl, continuation, (byte) 0);
            default:
                // Any nonzero mode is normalized to 1, which runs the same default branch.
                return new SubscriptionCoroutine(importer, subUrl, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Used as the imported count in mode 0 and as a 0/1 acceptance flag in the default branch.
        int itemImported = 0;
        switch (mode) {
            case 0: {
                // Imports the subscription content into the app's own subscription entry
                ResultUtils.throwOnFailure(result);
                Context context = importer.app;
                String url = subUrl;
                context.getClass();
                url.getClass();
                String idByUrl = null;
                // The empty-string default means an empty stored id is treated as no id, so a new
                // one is generated.
                String storedId = MmkvStore.settingsStorage().decodeString("ter_sub_id", "");
                if (storedId != null && storedId.length() > 0) {
                    idByUrl = storedId;
                }
                String subId;
                if (idByUrl == null) {
                    subId = FileHelper.generateId();
                } else {
                    subId = idByUrl;
                }
                SubscriptionItem own = new SubscriptionItem("TER", "", false, 0L, 0L, false, 0L, null, null, null, false, null, null, 8156, null);
                // The entry is written, or reset to these defaults, before the import runs, so it
                // exists under subId during importBatch.
                MmkvStore.encodeSubscription(subId, own);
                // Only the first element of the returned pair, the count, is used.
                int count = ((Number) ConfigImporter.importBatch(false, url, subId).first).intValue();
                if (count <= 0) {
                    // Drop a freshly created entry when nothing was imported
                    if (idByUrl == null) {
                        // A reused id keeps its entry even after a failed import, now holding the
                        // defaults written above.
                        MmkvStore.removeSubscription(subId);
                    }
                } else {
                    // The id is saved only after a successful import, so a failed first attempt
                    // leaves "ter_sub_id" unset.
                    MmkvStore.settingsStorage().encode("ter_sub_id", subId);
                    ComposeCore.putString(context, "sub_url", "local:own");
                    // Clears the stored account state so earlier expiry data is not shown for the
                    // new import.
                    context.getSharedPreferences("ter_account", 0).edit().putBoolean("has", false).putLong("expire", 0L).apply();
                    itemImported = count;
                }
                return Integer.valueOf(itemImported);
            }
            default: {
                // Stores a valid subscription URL and makes sure the own subscription entry exists
                ResultUtils.throwOnFailure(result);
                Application app = importer.app;
                String url = subUrl;
                app.getClass();
                url.getClass();
                String trimmed = StringUtils.trim(url).toString();
                // The URL is trimmed before validation, and an invalid one writes nothing and
                // returns false.
                if (SubscriptionUtils.isValidSubscriptionUrl(trimmed)) {
                    ComposeCore.putString(app, "sub_url", trimmed);
                    String id = null;
                    String storedId = MmkvStore.settingsStorage().decodeString("ter_sub_id", "");
                    if (storedId != null && storedId.length() > 0) {
                        id = storedId;
                    }
                    if (id == null) {
                        id = FileHelper.generateId();
                        // Unlike mode 0, a new id is saved at once, before any import has
                        // happened.
                        MmkvStore.settingsStorage().encode("ter_sub_id", id);
                    }
                    SubscriptionItem own = new SubscriptionItem("TER", "", false, 0L, 0L, false, 0L, null, null, null, false, null, null, 8156, null);
                    MmkvStore.encodeSubscription(id, own);
                    itemImported = 1;
                }
                return itemImported != 0;
            }
        }
    }
}
