package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.dto.entities.ServerAffiliationInfo;
import com.belvetec.ang.dto.entities.SubscriptionCache;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's stores over MMKV: settings, server profiles, subscriptions and routing rulesets.
 * SETTING holds the preferences and the rulesets; PROFILE_FULL_CONFIG a profile's JSON under its
 * guid; SUB a subscription's JSON under its id; MAIN the order of the subscriptions, each
 * subscription's ranked profile list and the legacy server list. Other names callers used for
 * this class: PreferenceStore, AppPreferences, SettingsManager, Settings, ServerStore,
 * SubscriptionRepository; for settings(): getMainMmkv, settingsStorage, storage, getInstance, get,
 * prefs, getPreferences; for ready: initialized, loaded.
 */
public final class MmkvStore {
    private static final String KEY_SUBSCRIPTION_IDS = "SUBSCRIPTION_IDS";
    private static final String KEY_SUB_SERVERS = "SUB_SERVERS_";
    private static final String KEY_ROUTING_RULESETS = "ROUTING_RULESETS";
    private static final String KEY_ASSET_URLS = "ASSET_URLS";
    private static final String DEFAULT_SUBSCRIPTION = "__default_subscription__";

    /** True once the application has opened the stores. */
    public static volatile boolean ready;

    private MmkvStore() {
    }

    /** The settings store, where every pref_* key lives. */
    public static MMKV settings() {
        return MMKV.mmkvWithID("SETTING");
    }

    /** The MAIN store, which also holds the legacy global server list ANG_CONFIGS. */
    public static MMKV getLegacyMmkv() {
        return MMKV.mmkvWithID("MAIN");
    }

    /**
     * The stores by what they hold, as CoreTaskLambda kind 1 (the clean-up of servers whose
     * subscription is gone) names them: the subscriptions' server lists (MAIN), the profiles, their
     * raw configs, their affiliation and the subscriptions.
     */
    public static MMKV subServerStorage() {
        return MMKV.mmkvWithID("MAIN");
    }

    public static MMKV serverStorage() {
        return profiles();
    }

    public static MMKV serverDataStorage() {
        return MMKV.mmkvWithID("SERVER_RAW");
    }

    public static MMKV serverExtraStorage() {
        return MMKV.mmkvWithID("SERVER_AFF");
    }

    public static MMKV subscriptionStorage() {
        return subscriptions();
    }

    private static MMKV profiles() {
        return MMKV.mmkvWithID("PROFILE_FULL_CONFIG");
    }

    private static MMKV subscriptions() {
        return MMKV.mmkvWithID("SUB");
    }

    private static ArrayList<String> decodeIds(MMKV store, String key) {
        String json = store.decodeString(key);
        String[] ids = json == null ? null : JsonUtils.fromJson(json, String[].class);
        return ids == null ? new ArrayList<>() : ListUtils.toArrayList(ids);
    }

    // ===== Profiles =====

    public static ProfileItem decodeProfile(String guid) {
        String json = guid == null || guid.isEmpty() ? null : profiles().decodeString(guid);
        return json == null ? null : JsonUtils.fromJson(json, ProfileItem.class);
    }

    /**
     * Stores the profile under guid, or under a new guid when guid is blank; a new profile is
     * appended to its subscription's list. Returns the guid.
     */
    public static String saveProfile(ProfileItem profile, String guid) {
        boolean isNew = guid == null || guid.isEmpty() || profiles().decodeString(guid) == null;
        String key = guid == null || guid.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : guid;
        profiles().encode(key, JsonUtils.toJson(profile));
        if (isNew) {
            String subId = profile.getSubscriptionId().isEmpty() ? DEFAULT_SUBSCRIPTION : profile.getSubscriptionId();
            ArrayList<String> ranked = decodeIds(getLegacyMmkv(), KEY_SUB_SERVERS + subId);
            if (!ranked.contains(key)) {
                ranked.add(key);
                saveSubscriptionProfiles(subId, ranked);
            }
        }
        return key;
    }

    /**
     * Deletes a profile: its JSON, its place in its subscription's list and its raw config.
     * Other names callers used: ServerStore.removeServer, MmkvStore.D.
     */
    public static void removeServer(String guid) {
        ProfileItem profile = decodeProfile(guid);
        if (profile != null) {
            String subId = profile.getSubscriptionId().isEmpty() ? DEFAULT_SUBSCRIPTION : profile.getSubscriptionId();
            ArrayList<String> ranked = decodeIds(getLegacyMmkv(), KEY_SUB_SERVERS + subId);
            if (ranked.remove(guid)) {
                saveSubscriptionProfiles(subId, ranked);
            }
        }
        profiles().removeValueForKey(guid);
        serverRaw().removeValueForKey(guid);
    }

    /** Every stored profile guid, in the order the profiles were first stored. */
    public static ArrayList<String> getProfileIds() {
        String[] keys = profiles().allKeys();
        return keys == null ? new ArrayList<>() : ListUtils.toArrayList(keys);
    }

    /**
     * The profile-storage cleanup (BackupViewModel.cleanupProfileStorage; its body, rf kind 1 of
     * UpstreamWatcher kind 1, is in no file): removes the stored profiles that no
     * subscription's server list names; answers how many.
     */
    public static int cleanupProfileStorage() {
        java.util.HashSet<String> listed = new java.util.HashSet<>(decodeIds(getLegacyMmkv(), KEY_SUB_SERVERS + DEFAULT_SUBSCRIPTION));
        for (String subId : getSubscriptions()) {
            listed.addAll(decodeIds(getLegacyMmkv(), KEY_SUB_SERVERS + subId));
        }
        int removed = 0;
        for (String guid : getProfileIds()) {
            if (!listed.contains(guid)) {
                profiles().removeValueForKey(guid);
                serverRaw().removeValueForKey(guid);
                removed++;
            }
        }
        return removed;
    }

    // ===== Subscriptions =====

    public static SubscriptionItem findSubscription(String subId) {
        String json = subId == null || subId.isEmpty() ? null : subscriptions().decodeString(subId);
        return json == null ? null : JsonUtils.fromJson(json, SubscriptionItem.class);
    }

    /** Stores the subscription; a new id is appended to the subscription order. */
    public static void saveSubscription(String subId, SubscriptionItem subscription) {
        subscriptions().encode(subId, JsonUtils.toJson(subscription));
        ArrayList<String> ids = getSubscriptions();
        if (!ids.contains(subId)) {
            ids.add(subId);
            saveSubscriptions(ids);
        }
    }

    /** The subscription ids in their shown order. */
    public static ArrayList<String> getSubscriptions() {
        return decodeIds(getLegacyMmkv(), KEY_SUBSCRIPTION_IDS);
    }

    public static void saveSubscriptions(List<String> subIds) {
        getLegacyMmkv().encode(KEY_SUBSCRIPTION_IDS, JsonUtils.toJson(subIds));
    }

    /** Stores the ranked profile list of one subscription. */
    public static void saveSubscriptionProfiles(String subId, List<String> guids) {
        getLegacyMmkv().encode(KEY_SUB_SERVERS + subId, JsonUtils.toJson(guids));
    }

    /** Removes the subscription with its place in the order, its profile list and its profiles. */
    public static void deleteSubscription(String subId) {
        for (String guid : decodeIds(getLegacyMmkv(), KEY_SUB_SERVERS + subId)) {
            profiles().removeValueForKey(guid);
        }
        getLegacyMmkv().removeValueForKey(KEY_SUB_SERVERS + subId);
        subscriptions().removeValueForKey(subId);
        ArrayList<String> ids = getSubscriptions();
        if (ids.remove(subId)) {
            saveSubscriptions(ids);
        }
    }

    // ===== Routing rulesets =====

    public static ArrayList<RulesetItem> getRoutingRulesets() {
        String json = settings().decodeString(KEY_ROUTING_RULESETS);
        RulesetItem[] rulesets = json == null ? null : JsonUtils.fromJson(json, RulesetItem[].class);
        return rulesets == null ? null : ListUtils.toArrayList(rulesets);
    }

    /**
     * The geo assets the user added (the asset screen's custom URLs); empty when none. Other names:
     * PreferenceStore.cachedItems (AssetUrlRefresher), AppSettings.decodeAssetUrls (AssetUrlLoader).
     */
    public static List<com.belvetec.ang.dto.entities.AssetUrlCache> decodeAssetUrls() {
        String json = settings().decodeString(KEY_ASSET_URLS);
        com.belvetec.ang.dto.entities.AssetUrlCache[] items = json == null ? null : JsonUtils.fromJson(json, com.belvetec.ang.dto.entities.AssetUrlCache[].class);
        return items == null ? new ArrayList<>() : ListUtils.toArrayList(items);
    }

    public static void saveAssetUrls(List<com.belvetec.ang.dto.entities.AssetUrlCache> items) {
        settings().encode(KEY_ASSET_URLS, JsonUtils.toJson(items));
    }

    /** Stores the rulesets; null removes them. */
    public static void saveRoutingRulesets(List<RulesetItem> rulesets) {
        if (rulesets == null) {
            settings().removeValueForKey(KEY_ROUTING_RULESETS);
        } else {
            settings().encode(KEY_ROUTING_RULESETS, JsonUtils.toJson(rulesets));
        }
    }

    // ===== Selected server =====

    /** The guid of the selected server, or null when none is selected. */
    public static String getSelectServer() {
        String guid = getLegacyMmkv().decodeString("SELECTED_SERVER");
        return guid == null || guid.isEmpty() ? null : guid;
    }

    /**
     * MultiAction kind 5 (another version's trial handover; AppPreferences.saveKey): the record
     * owner's key. Its body is in no file of the tree: it throws.
     */
    public static void saveKey(String key) {
        throw new IllegalStateException("no body for AppPreferences.saveKey in the build");
    }

    /** Stores the guid of the selected server. Other name: AppSettings.setSelected. */
    public static void setSelectServer(String guid) {
        getLegacyMmkv().encode("SELECTED_SERVER", guid);
    }

    /** Whether the server list shows all groups at once (pref_group_all_display; GroupTabsUpdater). */
    public static boolean decodeGroupTabSetting() {
        return settings().decodeBool("pref_group_all_display", false);
    }

    /** The ranked profile list of one subscription. Other name: AppPreferences.getGroupIds. */
    public static ArrayList<String> getSubscriptionProfiles(String subId) {
        return decodeIds(getLegacyMmkv(), KEY_SUB_SERVERS + subId);
    }

    /** Removes the profiles of one subscription and empties its list; the subscription stays. */
    public static void removeSubscriptionProfiles(String subId) {
        for (String guid : decodeIds(getLegacyMmkv(), KEY_SUB_SERVERS + subId)) {
            profiles().removeValueForKey(guid);
        }
        getLegacyMmkv().removeValueForKey(KEY_SUB_SERVERS + subId);
    }

    /** The raw JSON of custom-config profiles, under their guid (SERVER_RAW). */
    public static MMKV serverRaw() {
        return MMKV.mmkvWithID("SERVER_RAW");
    }

    /** Stores a server's last test delay with the identity of the profile it was taken with (SERVER_AFF). */
    public static void saveProfileDelay(long delayMillis, String guid, String profileKey) {
        JsonObject info = new JsonObject();
        info.addProperty("testDelayMillis", delayMillis);
        info.addProperty("testProfileKey", profileKey);
        MMKV.mmkvWithID("SERVER_AFF").encode(guid, info.toString());
    }

    /** A server's last test delay and profile identity, or null when it has none. */
    public static ServerAffiliationInfo getServerAffiliation(String guid) {
        String json = MMKV.mmkvWithID("SERVER_AFF").decodeString(guid);
        return json == null ? null : JsonUtils.fromJson(json, ServerAffiliationInfo.class);
    }

    /** The stored subscriptions with their ids, in their shown order (missing ones left out). */
    public static List<SubscriptionCache> decodeSubscriptions() {
        List<SubscriptionCache> caches = new ArrayList<>();
        for (String subId : getSubscriptions()) {
            SubscriptionItem item = findSubscription(subId);
            if (item != null) {
                caches.add(new SubscriptionCache(subId, item));
            }
        }
        return caches;
    }
}
