/*
 * Reads and writes app preferences in the MMKV settings store, filling in defaults when keys are
 * missing. The SOCKS port, username and password come from the HEV tunnel config when that tunnel
 * is enabled; otherwise they come from stored or generated values. A dynamically allocated port is
 * cached in a volatile static field, and the allocation runs under the object's monitor.
 * initDefaults fills missing preferences, seeds routing rulesets and runs one-time migrations,
 * each guarded by a flag or marker key, so it can be called on every start. Other helpers filter
 * DNS servers, replace rulesets while keeping locked ones, copy bundled geo files, remove
 * subscriptions and look up profiles.
 */
package unnamed;

import android.util.Log;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.work.multiprocess.RemoteWorkManagerClient;

import com.belvetec.ang.AngApplication;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.enums.EConfigType;
import com.belvetec.ang.enums.RoutingType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Application settings stored in MMKV.
 *
 * SOCKS credentials are always filled in:
 * - If SOCKS password is blank we set a random one.
 * - If SOCKS username is blank we use "ter" + random suffix.
 * - If SOCKS port cannot be read we use the default.
 */
public final class AppSettings {
    /**
     * Shared instance returned by instance(); the synchronized paths in this class lock on
     * whichever object they are called on, so callers that go through this one share a single
     * monitor.
     */
    public static final AppSettings INSTANCE = new AppSettings();

    /**
     * Get tunnel configuration if HEV Tunnel is enabled, otherwise null.
     */
    public static TunnelConfig getTunnelConfig() {
        // A null result means the HEV tunnel is off, and the SOCKS getters then fall back to
        // stored settings.
        if (!isHevTunnelEnabled()) {
            return null;
        }
        AngApplication application = AngApplication.application;
        // If application is unset, throwUninitialized is called; should it return, throw null
        // raises a NullPointerException.
        if (application == null) {
            Equality.throwUninitialized("application");
            throw null;
        }
        return TunnelManager.createConfig(application);
    }

    // ===== Connection Mode =====

    public static boolean isVpnMode() {
        String mode = MmkvStore.settings().decodeString("pref_mode");
        // A missing pref_mode counts as VPN, and the comparison is case-sensitive, so "vpn" is not
        // VPN mode.
        return mode == null || mode.equals("VPN");
    }

    // ===== HEV Tunnel Settings =====

    /**
     * Check if HEV Tunnel should be used.
     * Requires VPN mode, pref_use_hev_tunnel_v2 enabled and root mode disabled.
     */
    public static boolean isHevTunnelEnabled() {
        // With nothing stored, all three checks pass: mode defaults to VPN, the tunnel flag to
        // true and root mode to false.
        return isVpnMode() &&
               MmkvStore.settings().decodeBool("pref_use_hev_tunnel_v2", true) &&
               !MmkvStore.settings().decodeBool("pref_root_mode_enabled", false);
    }

    // SOCKS settings - with dynamic port support and credentials

    public static volatile Integer cachedSocksPort;

    /**
     * Blankness is judged on trimmed values, so a whitespace-only username or password is
     * regenerated, while a non-blank value is left as stored, surrounding spaces included. The
     * method is synchronized on the instance, so one call's read-check-write finishes before
     * another begins.
     */
    public synchronized void ensureSocksCredentials() {
        String username = MmkvStore.settings().decodeString("pref_socks_username");
        username = username != null ? StringUtils.trim(username).toString() : null;
        if (username == null) {
            username = "";
        }

        String password = MmkvStore.settings().decodeString("pref_socks_password");
        password = password != null ? StringUtils.trim(password).toString() : null;
        if (password == null) {
            password = "";
        }

        // When both are present, nothing is written and no random generator is created.
        if (username.length() > 0 && password.length() > 0) {
            return;
        }

        SecureRandom rng = new SecureRandom();

        if (username.length() == 0) {
            // The username is "ter" plus 8 random letters or digits, 11 characters in all.
            String generated = "ter" + randomAlphanumeric(rng, 8);
            MmkvStore.settings().encode("pref_socks_username", generated);
        }

        if (password.length() == 0) {
            // The password is 24 random letters or digits, drawn from the same SecureRandom as the
            // username.
            String generated = randomAlphanumeric(rng, 24);
            MmkvStore.settings().encode("pref_socks_password", generated);
        }
    }

    /**
     * Each character is picked independently and uniformly from 62 letters and digits. Length 0
     * yields an empty string; a negative length makes the StringBuilder constructor throw
     * NegativeArraySizeException.
     */
    public static String randomAlphanumeric(SecureRandom rng, int length) {
        final String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(rng.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * The port comes from the HEV tunnel config when that is enabled. Otherwise it is a
     * dynamically allocated port when pref_dynamic_socks_port is on, or else the stored
     * pref_socks_port parsed with 10808 as the default.
     */
    public int getSocksPort() {
        // Check if HEV Tunnel provides port
        TunnelConfig hevConfig = getTunnelConfig();
        if (hevConfig != null) {
            return hevConfig.socksPort;
        }

        boolean isDynamic = MmkvStore.settings().decodeBool("pref_dynamic_socks_port", false);

        Integer port;
        if (isDynamic) {
            // Double-checked caching: the volatile field is read without locking, then reread
            // under the lock so that only one thread allocates; fetchDynamicSocksPort re-enters
            // the same monitor, which Java permits.
            Integer cached = cachedSocksPort;
            if (cached == null) {
                synchronized (this) {
                    cached = cachedSocksPort;
                    if (cached == null) {
                        cached = fetchDynamicSocksPort();
                    }
                }
            }
            port = cached;
        } else {
            String portStr = MmkvStore.settings().decodeString("pref_socks_port");
            // parsePortOrDefault gets 10808 as the fallback for a missing or unreadable stored
            // port.
            port = FileHelper.parsePortOrDefault(Integer.parseInt("10808"), portStr);
        }

        // port can be null only on the dynamic path, when fetchDynamicSocksPort finds the flag off
        // or the allocator returns null; 10808 is used then.
        if (port != null) {
            return port;
        }
        return Integer.parseInt("10808");
    }

    public int getAdjustedSocksPort() {
        int baseSocksPort = getSocksPort();
        // Adds 1 to the base port when isSamePackage returns false and otherwise returns it
        // unchanged; for example, base 10808 becomes 10809.
        return baseSocksPort + (!PackageUtils.isSamePackage(false, "org.example.vpn", "com.belvetec.ang") ? 1 : 0);
    }

    /**
     * A tunnel-provided username wins. Otherwise blank stored credentials are generated first, so
     * the trimmed stored value is normally returned, and null only if it is still blank.
     */
    public String getSocksUsername() {
        // Check if HEV Tunnel provides credentials
        TunnelConfig hevConfig = getTunnelConfig();
        if (hevConfig != null) {
            return hevConfig.socksUsername;
        }

        // Ensure credentials exist
        ensureSocksCredentials();

        String socksUsername = MmkvStore.settings().decodeString("pref_socks_username");
        socksUsername = socksUsername != null ? StringUtils.trim(socksUsername).toString() : null;
        if (socksUsername != null) {
            if (socksUsername.length() > 0) {
                return socksUsername;
            }
        }

        return null;
    }

    /**
     * Same order as getSocksUsername: the tunnel password, otherwise the stored password
     * (generated if blank), trimmed, or null when still blank.
     */
    public String getSocksPassword() {
        // Check if HEV Tunnel provides password
        TunnelConfig hevConfig = getTunnelConfig();
        if (hevConfig != null) {
            return hevConfig.socksPassword;
        }

        // Ensure credentials exist
        ensureSocksCredentials();

        String socksPassword = MmkvStore.settings().decodeString("pref_socks_password");
        socksPassword = socksPassword != null ? StringUtils.trim(socksPassword).toString() : null;
        if (socksPassword != null) {
            if (socksPassword.length() > 0) {
                return socksPassword;
            }
        }

        return null;
    }

    /**
     * Allocates a fresh port on every call and overwrites cachedSocksPort, so a direct call
     * replaces a port that getSocksPort already cached. With the dynamic flag off it returns null
     * and leaves the cache unchanged.
     */
    public Integer fetchDynamicSocksPort() {
        synchronized (this) {
            boolean isDynamic = MmkvStore.settings().decodeBool("pref_dynamic_socks_port", false);
            if (!isDynamic) return null;

            cachedSocksPort = PortAllocator.INSTANCE.allocatePort();
            return cachedSocksPort;
        }
    }

    // Network / safety

    public static List<String> getRemoteDnsServers() {
        String raw = MmkvStore.settings().decodeString("pref_remote_dns");
        // When pref_remote_dns is unset, the default DoH endpoint is split instead; entries are
        // separated by commas.
        List<String> dnsList = StringUtils.split(raw == null ? "https://cloudflare-dns.com/dns-query" : raw, new String[]{","}, 6);

        List<String> validated = new ArrayList<>();
        for (String server : dnsList) {
            if (FileHelper.isDohUrl(server) || FileHelper.isIpAddress(server)) {
                validated.add(server);
            }
        }

        // If every entry is rejected, the default DoH endpoint is returned on its own, so the
        // result is never empty.
        if (validated.isEmpty()) {
            return CollectionUtils.singletonList("https://cloudflare-dns.com/dns-query");
        }
        return validated;
    }

    // ===== Routing Rulesets =====

    // Reset routing rulesets from unified JSON data
    public static boolean resetRoutingRulesets(String jsonData) {
        // An empty string returns false without touching the stored rulesets; jsonData must be
        // non-null, because this check runs before the try.
        if (jsonData.length() == 0) {
            return false;
        }

        try {
            RulesetItem[] rulesets = JsonUtils.fromJson(jsonData, RulesetItem[].class);
            ArrayList<RulesetItem> rulesetList = rulesets != null ?  ListUtils.toArrayList(rulesets) : null;

            // A null parse result or an empty array also returns false and keeps the stored
            // rulesets; exceptions from parsing or saving are logged by the catch and also give
            // false.
            if (rulesetList != null && !rulesetList.isEmpty()) {
                replaceRulesetsKeepLocked(rulesetList);
                return true;
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.log(Log.ERROR, "org.example.vpn", "Failed to reset routing rulesets", e);
        }

        return false;
    }

    /**
     * Existing locked rulesets come first in their stored order, followed by all the new ones;
     * unlocked existing rulesets are dropped. For example, existing [A locked, B, C locked] plus
     * new [X, Y] saves [A, C, X, Y], and duplicates between the two groups are not removed.
     */
    public static void replaceRulesetsKeepLocked(ArrayList<RulesetItem> newRulesets) {
        ArrayList<RulesetItem> merged = new ArrayList<>();

        ArrayList<RulesetItem> existing = MmkvStore.getRoutingRulesets();
        if (existing != null) {
            for (RulesetItem rs : existing) {
                // Only a ruleset whose locked value equals Boolean.TRUE is carried over.
                if (Equality.areEqual(rs.getLocked(), Boolean.TRUE)) {
                    merged.add(rs);
                }
            }
        }

        merged.addAll(newRulesets);
        MmkvStore.saveRoutingRulesets(merged);
    }

    // ===== Initialization =====

    public static void initDefaults(Context context) {
        // Set default values
        putDefaultPref("pref_mode", "VPN");
        putDefaultPref("pref_vpn_dns", "1.1.1.1");
        putDefaultPref("pref_vpn_mtu", "1500");

        putDefaultPref("pref_socks_port", "10808");

        putDefaultPref("pref_remote_dns", "https://cloudflare-dns.com/dns-query");
        putDefaultPref("pref_domestic_dns", "223.5.5.5");
        putDefaultPref("pref_delay_test_url", "https://www.gstatic.com/generate_204");
        putDefaultPref("pref_ip_api_url", "https://api.ip.sb/geoip");
        putDefaultPref("pref_hev_tunnel_rw_timeout_v2", "300,60");

        // Mux defaults
        putDefaultPref("pref_mux_concurrency", "8");
        putDefaultPref("pref_mux_xudp_concurrency", "8");

        // Fragment defaults
        putDefaultPref("pref_fragment_length", "50-100");
        putDefaultPref("pref_fragment_interval", "10-20");
        putDefaultPref("pref_fragment_maxsplit", "10");

        // Observatory / balancer defaults
        putDefaultPref("pref_observatory_least_ping_interval", "3m");
        putDefaultPref("pref_observatory_least_load_interval", "5m");
        putDefaultPref("pref_observatory_least_load_method", "HEAD");
        putDefaultPref("pref_observatory_least_load_sampling", "2");
        putDefaultPref("pref_observatory_least_load_timeout", "30s");

        // Load WHITE_RUSSIA rules as default when no rulesets are stored
        var existingRulesets = MmkvStore.getRoutingRulesets();
        // Rulesets are seeded only when none are stored, so user edits survive restarts;
        // loadRulesets returns null if the bundled text is empty or unparsable.
        if (existingRulesets == null || existingRulesets.isEmpty()) {
            var whitelistRules = loadRulesets(context, RoutingType.WHITE_RUSSIA);
            MmkvStore.saveRoutingRulesets(whitelistRules);
        }

        // One-time migration of the server list into per-subscription lists.
        if (!MmkvStore.settings().decodeBool("server_list_to_subscriptions_migrated", false)) {
            // The default subscription is created once, then moveItem shifts the last id in the
            // list to index 0; the list is saved only when moveItem returns true.
            if (MmkvStore.findSubscription("__default_subscription__") == null) {
                SubscriptionItem defaultSub = new SubscriptionItem("Default");
                MmkvStore.saveSubscription("__default_subscription__", defaultSub);

                ArrayList<String> subIds = MmkvStore.getSubscriptions();
                if (HttpUtilsKt.moveItem(subIds, subIds.size() - 1, 0)) {
                    MmkvStore.saveSubscriptions(subIds);
                }
            }

            // Backfill per-subscription lists from legacy global server list (one-time).
            String rawLegacyRanked = MmkvStore.getLegacyMmkv().decodeString("ANG_CONFIGS");
            // Missing or blank legacy data leaves nothing to migrate, so the flag is set at once.
            if (rawLegacyRanked == null || StringUtils.isBlank(rawLegacyRanked)) {
                MmkvStore.settings().encode("server_list_to_subscriptions_migrated", true);
            } else {
                String[] legacyRanked = JsonUtils.fromJson(rawLegacyRanked, String[].class);
                if (legacyRanked == null) {
                    MmkvStore.settings().encode("server_list_to_subscriptions_migrated", true);
                } else{
                    // The LinkedHashMap keeps subscriptions in the order their first profile
                    // appears, and each list keeps the legacy ranking. For example, [g1 in subA,
                    // g2 with an empty id, g3 in subA] gives subA: [g1, g3] and the default
                    // subscription: [g2].
                    LinkedHashMap<String, List<String>> grouped = new LinkedHashMap<>();
                    for (String guid : legacyRanked) {
                        ProfileItem config = MmkvStore.decodeProfile(guid);
                        // Ids whose profile no longer decodes are left out of the migrated lists.
                        if (config == null) {
                            continue;
                        }

                        String subId = config.getSubscriptionId();
                        if (subId.length() == 0) {
                            subId = "__default_subscription__";
                        }

                        List<String> list = grouped.get(subId);
                        if (list == null) {
                            list = new ArrayList<>();
                            grouped.put(subId, list);
                        }
                        list.add(guid);
                    }

                    for (Map.Entry<String, List<String>> entry : grouped.entrySet()) {
                        MmkvStore.saveSubscriptionProfiles(entry.getKey(), entry.getValue());
                    }

                    // The flag is written only after every list is saved, so an exception midway
                    // leaves the migration to run again on the next call.
                    MmkvStore.settings().encode("server_list_to_subscriptions_migrated", true);
                }
            }
        }

        // One-time canonicalization for Hysteria2 certificate pinning:
        // if legacy `pinSHA256` was used as a cert pin,
        // migrate it into `pinnedCA256`.
        if (!MmkvStore.settings().decodeBool("hysteria2_pin_sha256_migrated", false)) {
            ArrayList<String> allIds = MmkvStore.getProfileIds();
            for (String guid : allIds) {
                ProfileItem config = MmkvStore.decodeProfile(guid);
                if (config == null) {
                    continue;
                }
                if (config.getConfigType() != EConfigType.HYSTERIA2) {
                    continue;
                }

                String pinSha = config.getPinSHA256();
                if (pinSha == null || pinSha.length() == 0) {
                    continue;
                }

                // A profile that already has pinnedCA256 keeps both values untouched; only an
                // empty pinnedCA256 receives the legacy pin, which is then cleared.
                String ca256 = config.getPinnedCA256();
                if (ca256 != null && ca256.length() != 0) {
                    continue;
                }

                config.setPinnedCA256(config.getPinSHA256());
                config.setPinSHA256(null);
                MmkvStore.saveProfile(config, guid);
            }
            // The flag is set after the loop, so profiles added later are never handled by this
            // block.
            MmkvStore.settings().encode("hysteria2_pin_sha256_migrated", true);
        }

        // One-time defaults: enable speed test badges by default.
        String speedDefaultsVersion = MmkvStore.settings().decodeString("ter_defaults_v1");
        // The marker key makes this run once: after it is set to "1", pref_speed_enabled is never
        // forced on again, so the user's later choice stays in place.
        if (speedDefaultsVersion == null || speedDefaultsVersion.length() == 0) {
            MmkvStore.settings().encode("pref_speed_enabled", true);
            MmkvStore.settings().encode("ter_defaults_v1", "1");
        }
    }

    /**
     * Writes the default only when the key is missing or empty, so repeated calls keep user
     * values; an explicitly empty value is treated as missing and replaced.
     */
    public static void putDefaultPref(String key, String defaultValue) {
        String existing = MmkvStore.settings().decodeString(key);
        if (existing == null || existing.length() == 0) {
            MmkvStore.settings().encode(key, defaultValue);
        }
    }

    // ===== Assets =====

    public static void copyAssets(Context context, AssetManager assetManager) {
        var extDir = FileHelper.getFilesDirPath(context);
        try {
            // Only these three names are copied, and only when the root of the APK assets lists
            // them.
            var fixedGeositeFiles = new String[] {
                    "geosite.dat",
                    "geoip.dat",
                    "geoip-only-cn-private.dat",
            };

            var geo_files = assetManager.list("");
            if (geo_files != null) {
                var filteredGeoFiles = new ArrayList<String>();
                for (String geo : geo_files) {
                    if (ListUtils.contains(fixedGeositeFiles, geo)) {
                        filteredGeoFiles.add(geo);
                    }
                }

                var missingGeoFiles = new ArrayList<String>();
                for (String geo : filteredGeoFiles) {
                    var targetFile = new File(extDir, geo);
                    // Files that already exist are never overwritten, so a newer bundled copy does
                    // not replace an existing one.
                    if (!targetFile.exists()) {
                        missingGeoFiles.add(geo);
                    }
                }

                for (String geo : missingGeoFiles) {
                    var targetFile = new File(extDir, geo);
                    // Data is written to a .tmp file and then renamed, so a partial copy never
                    // sits under the final name.
                    var tempFile = new File(extDir, geo + ".tmp");
                    try (
                        var inputStream = assetManager.open(geo);
                        var outputStream = new FileOutputStream(tempFile);
                    ) {
                        StreamUtils.copyStream(inputStream, outputStream);
                    }
                    // A failed rename throws, which skips any remaining files; the outer catch
                    // logs it.
                    if (!tempFile.renameTo(targetFile)) {
                        throw new IOException("Could not move copied asset to " + targetFile.getAbsolutePath());
                    }
                    AppLogger.print("org.example.vpn", Log.INFO, "Copied from apk assets folder to " + targetFile.getAbsolutePath());
                }
            }

        } catch (Exception e) {
            // Any failure, including listing the assets, is logged and swallowed; files copied
            // before it stay in place.
            AppLogger.INSTANCE.log(Log.ERROR, "org.example.vpn", "asset copy failed", e);
        }
    }

    public static void removeSubscription(String subId) {
        String guid = subId;

        AngApplication application = AngApplication.application;
        if (application == null) {
            Equality.throwUninitialized("application");
            throw null;
        }

        // Remove periodic update schedule
        String workName = "subscription_updater_" + guid;
        // The cast requires the WorkManagerCompat instance to be a RemoteWorkManagerClient;
        // otherwise a ClassCastException is thrown before the subscription is deleted.
        RemoteWorkManagerClient client = (RemoteWorkManagerClient) WorkManagerCompat.getInstance(application);
        HttpUtilsKt.mapFuture(client.d(new WorkRequestDispatcher(workName, (byte) 4)), RemoteWorkManagerClient.k, client.d);

        // Remove the subscription itself
        MmkvStore.deleteSubscription(guid);
        if (MmkvStore.getSubscriptions().isEmpty()) {
            // To ensure the app always has a default subscription, if all subscriptions are deleted, recreate a default one
            MmkvStore.saveSubscription("__default_subscription__", new SubscriptionItem("Default"));
        }
    }

    /**
     * Decodes every stored profile, skipping any that fail, then returns the first in
     * getProfileIds order whose remarks equal the argument exactly; null or empty remarks return
     * null without reading storage.
     */
    public static ProfileItem findProfileByRemark(String remarks) {
        if (remarks == null || remarks.length() == 0) {
            return null;
        }

        var ids = MmkvStore.getProfileIds();
        var profiles = new ArrayList<ProfileItem>();
        for (String id : ids) {
            var p = MmkvStore.decodeProfile(id);
            if (p != null) {
                profiles.add(p);
            }
        }

        for (ProfileItem profile : profiles) {
            if (Equality.areEqual(profile.getRemarks(), remarks)) {
                return profile;
            }
        }

        return null;
    }

    /**
     * Returns null when the ruleset text is empty or does not parse to an array; otherwise it
     * returns a list in file order.
     */
    public static ArrayList<RulesetItem> loadRulesets(Context context, RoutingType routingType) {
        String json = FileHelper.loadRulesetText(context, routingType.getFileName());
        if (!TextUtils.isEmpty(json)) {
            RulesetItem[] rulesets = JsonUtils.fromJson(json, RulesetItem[].class);
            if (rulesets != null) {
                return ListUtils.toArrayList(rulesets);
            }
        }
        return null;
    }

    /** The settings object (TrialRequestCoroutine: AppSettings.instance()). */
    public static AppSettings instance() {
        return INSTANCE;
    }

    /** Remembers, per account e-mail or client id, whether it asked for a trial. */
    public void setTrialFlag(String email, boolean value) {
        // The key is "trial_flag_" plus the email as given, so a null email yields the key
        // "trial_flag_null".
        MmkvStore.settings().encode("trial_flag_" + email, value);
    }
}
