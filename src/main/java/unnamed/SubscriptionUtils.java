/*
 * Helpers that turn subscription data into display values and check links. describeSubscription
 * builds a status chip from an expiry time, and the two URL checks accept only absolute https
 * links. buildInfoUrl derives an info endpoint from a subscription URL. parseAccount chains
 * parseJsonObject, findEntry, getString and getNumber to map JSON text onto AccountInfo. It
 * returns null for malformed text, a non-numeric number field or a negative count or expiry. The
 * only shared state is the constant pattern and the month list.
 */
package unnamed;

import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import kotlin.text.Regex;

public final class SubscriptionUtils {
    /**
     * Anchored at both ends, so the whole string must be 4 to 128 letters, digits, underscores or
     * hyphens.
     */
    public static final Regex KEY_PATTERN = new Regex("^[A-Za-z0-9_-]{4,128}$");
    // Month names in the genitive case, January first
    public static final List monthNames = CollectionUtils.listOf(new String[]{
            "января", "февраля", "марта", "апреля", "мая", "июня",
            "июля", "августа", "сентября", "октября", "ноября", "декабря"});

    // expireSeconds is a Unix timestamp in seconds, nowMs the current time in milliseconds
    public static Chip describeSubscription(Long expireSeconds, boolean status, long nowMs) {
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        // The checks run in a fixed order: a false status wins over any expiry, and a null expiry
        // with a true status counts as active with no day count.
        if (!status) {
            return new Chip(ChipKind.Unknown, "подписка", null);
        }
        if (expireSeconds == null) {
            return new Chip(ChipKind.Active, "подписка активна", null);
        }
        long expiryMs = expireSeconds * 1000L;
        if (expiryMs <= nowMs) {
            return new Chip(ChipKind.Expired, "подписка истекла", null);
        }
        // Days are floored, so an expiry 2.5 days ahead gives 2 and is marked Expiring; 3.9 days
        // gives 3 and is still Expiring, while 4.0 days is Active.
        int daysLeft = (int) Math.floor((expiryMs - nowMs) / 86_400_000.0);
        ChipKind chipKind = daysLeft <= 3 ? ChipKind.Expiring : ChipKind.Active;
        ZonedDateTime date = Instant.ofEpochMilli(expiryMs).atZone(zone);
        int year = Instant.ofEpochMilli(nowMs).atZone(zone).getYear();
        int day = date.getDayOfMonth();
        String month = (String) monthNames.get(date.getMonthValue() - 1);
        // The year is appended only when the expiry falls in a different calendar year than now,
        // both taken in the system zone.
        String yearSuffix = date.getYear() != year ? " " + date.getYear() : "";
        return new Chip(chipKind, "до " + day + " " + month + yearSuffix, daysLeft);
    }

    public static boolean isValidSubscriptionUrl(String input) {
        if (input == null) return false;
        // The length limit is checked on the untrimmed input, so surrounding whitespace counts
        // toward the 2048 characters.
        if (input.length() > 2_048) return false;
        URI uri = toAbsoluteUri(StringUtils.trim(input).toString());
        if (uri == null) return false;
        // Plain http is never accepted
        if (Equality.areEqual(uri.getScheme(), "http")) {
            uri.getHost();
        }
        if (Equality.areEqual(uri.getScheme(), "https")) {
            String userInfo = uri.getRawUserInfo();
            // Any user-info part, even an empty one, rejects the URL; with none, a non-empty host
            // is still required.
            if (userInfo == null || userInfo.length() == 0) {
                String host = uri.getHost();
                return host != null && host.length() != 0;
            }
            return false;
        }
        return false;
    }

    public static boolean isTelegramHost(String input) {
        URI uri = toAbsoluteUri(input);
        if (uri == null || !Equality.areEqual(uri.getScheme(), "https")) return false;
        String host = uri.getHost();
        if (host == null) return false;
        // The host is lowercased with the root locale, so matching does not depend on the device
        // language. It then accepts three exact hosts or any host ending in ".provider.example".
        String normalized = host.toLowerCase(Locale.ROOT);
        normalized.getClass();
        if (normalized.equals("t.me") || normalized.equals("telegram.me")
                || normalized.equals("provider.example")) return true;
        return PackageUtils.endsWith(false, normalized, ".provider.example");
    }

    public static URI toAbsoluteUri(String value) {
        try {
            // Returns null for null, blank or unparsable text and for relative references such as
            // "/sub", so callers only need a null check.
            if (value != null && !StringUtils.isBlank(value)) {
                URI uri = new URI(StringUtils.trim(value).toString());
                if (uri.isAbsolute()) return uri;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static String buildInfoUrl(String value) {
        try {
            URI uri = toAbsoluteUri(value);
            if (uri == null) return null;
            boolean https = Equality.areEqual(uri.getScheme(), "https");
            boolean http = Equality.areEqual(uri.getScheme(), "http");
            if (!https && !http) return null;
            String rawPath = uri.getRawPath();
            if (rawPath == null) rawPath = "";
            // Trailing slashes are stripped before appending, so "/sub/" and "/sub" both become
            // "/sub/info", and an empty path becomes "/info".
            String path = StringUtils.trimEnd(rawPath, '/') + "/info";
            // The base is rebuilt from scheme and authority alone. The original path, query and
            // fragment are dropped here; only the raw query is re-added below.
            String base = new URI(uri.getScheme(), uri.getRawAuthority(), null, null, null).toString();
            String query = uri.getRawQuery();
            return base + path + (query != null ? "?" + query : "");
        } catch (Throwable th) {
            // Any failure, including the checked URISyntaxException from the URI constructor, is
            // rethrown unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    public static JsonObject parseJsonObject(String raw) {
        if (raw != null && !StringUtils.isBlank(raw)) {
            try {
                JsonElement element = JsonParser.parseString(raw);
                // Valid JSON that is not an object, such as an array or a number, yields null just
                // like unparsable text.
                if (!(element instanceof JsonObject)) element = null;
                return element != null ? element.getAsJsonObject() : null;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Stops at the first key accepted by PackageUtils.textEquals. A JSON null there ends the
     * search with null rather than looking at later keys.
     */
    public static JsonElement findEntry(JsonObject jsonObject, String key) {
        Iterator<Map.Entry<String, JsonElement>> it = jsonObject.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = it.next();
            String entryKey = (String) entry.getKey();
            JsonElement jsonElement = (JsonElement) entry.getValue();
            if (PackageUtils.textEquals(entryKey, key)) {
                jsonElement.getClass();
                if (!(jsonElement instanceof JsonNull)) return jsonElement;
                break;
            }
        }
        return null;
    }

    public static String getString(JsonObject jsonObject, String key) {
        JsonElement element = findEntry(jsonObject, key);
        // Any primitive is returned as text, so a number or boolean value comes back as its string
        // form; objects and arrays give null.
        return (element == null || !(element instanceof JsonPrimitive)) ? null : element.getAsString();
    }

    public static Double getNumber(JsonObject jsonObject, String key) {
        JsonElement element = findEntry(jsonObject, key);
        if (element == null) return null;
        if (element instanceof JsonPrimitive) {
            // String values are trimmed and parsed too, so " 12.5 " gives 12.5. Text that does not
            // parse, or a non-primitive value, is passed to Errors.illegalArgument.
            String text = StringUtils.trim(element.getAsString()).toString();
            text.getClass();
            Double parsed = kotlin.text.StringsKt.toDoubleOrNull(text);
            if (parsed != null) return Double.valueOf(parsed.doubleValue());
            Errors.illegalArgument("not a number");
            return null;
        }
        Errors.illegalArgument("not a number");
        return null;
    }

    public static AccountInfo parseAccount(String raw) {
        JsonObject json = parseJsonObject(raw);
        if (json == null) return null;
        try {
            Double expireNumber = getNumber(json, "expire");
            // Numbers are truncated by the casts, so 12.9 becomes 12 and -0.5 becomes 0.
            Long expire = expireNumber != null ? Long.valueOf((long) expireNumber.doubleValue()) : null;
            Double usedNumber = getNumber(json, "devices_used");
            Integer devicesUsed = usedNumber != null ? Integer.valueOf((int) usedNumber.doubleValue()) : null;
            Double allowedNumber = getNumber(json, "devices_allowed");
            Integer devicesAllowed = allowedNumber != null ? Integer.valueOf((int) allowedNumber.doubleValue()) : null;
            // Missing fields count as 0 here, so only a present negative value, for example
            // devices_used of -1, rejects the whole account.
            if ((devicesUsed != null ? devicesUsed.intValue() : 0) >= 0
                    && (devicesAllowed != null ? devicesAllowed.intValue() : 0) >= 0
                    && (expire != null ? expire.longValue() : 0L) >= 0L) {
                String plan = getString(json, "plan");
                String renewUrl = getString(json, "renew_url");
                // Renew and top-up links are kept only if isTelegramHost accepts them; otherwise
                // the field is null while the rest of the account is still returned.
                String safeRenewUrl = (renewUrl == null || !isTelegramHost(renewUrl)) ? null : renewUrl;
                Double balance = getNumber(json, "balance");
                String topupUrl = getString(json, "topup_url");
                return new AccountInfo(expire, plan, devicesUsed, devicesAllowed, safeRenewUrl, balance, (topupUrl == null || !isTelegramHost(topupUrl)) ? null : topupUrl);
            }
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(th) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
