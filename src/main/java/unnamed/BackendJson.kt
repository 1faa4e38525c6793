/*
 * The account clients' reads of a JSON reply and the URLs they build on the subscription's path.
 * The reads are SubscriptionUtils' (parseJsonObject, findEntry, getString) under the names these
 * callers use, as extensions (AccountRepository) and as plain functions (AccountManager). Other
 * names callers used: AppCompatUtil (parseJsonObject, getStringSetting, getBoolSetting, getInt,
 * parseDateToMillis), JsonUtil (parseObject, getString, getInt, parseTimestamp).
 */
@file:JvmName("BackendJson")

package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.net.URI
import java.net.URLEncoder
import java.time.Instant
import java.time.OffsetDateTime

fun parseJsonObject(raw: String?): JsonObject? = SubscriptionUtils.parseJsonObject(raw)

fun JsonObject.findSetting(key: String): JsonElement? = SubscriptionUtils.findEntry(this, key)

fun JsonObject.getStringSetting(key: String): String? = SubscriptionUtils.getString(this, key)

@JvmName("findSettingIn")
fun findSetting(obj: JsonObject, key: String): JsonElement? = SubscriptionUtils.findEntry(obj, key)

@JvmName("getStringSettingIn")
fun getStringSetting(obj: JsonObject, key: String): String? = SubscriptionUtils.getString(obj, key)

/** True only for a JSON true; a missing key, another type or the text "true" give false. */
fun getBooleanSetting(obj: JsonObject, key: String): Boolean =
    (findSetting(obj, key) as? JsonPrimitive)?.takeIf { it.isBoolean }?.asBoolean ?: false

/** An absolute https URL with a host. */
fun isHttpsUrl(url: String?): Boolean {
    val uri = SubscriptionUtils.toAbsoluteUri(url) ?: return false
    return uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrEmpty()
}

/**
 * The http(s) URL's path with the segments added, each percent-encoded, its query kept: for
 * "https://h/s/k?x=1" and "pay", "p 1" it gives "https://h/s/k/pay/p%201?x=1". Null for a null,
 * relative or other-scheme URL.
 */
fun buildUrlWithSegments(base: String?, vararg segments: String): String? {
    val uri = SubscriptionUtils.toAbsoluteUri(base) ?: return null
    if (uri.scheme != "https" && uri.scheme != "http") return null
    val path = StringBuilder((uri.rawPath ?: "").trimEnd('/'))
    for (segment in segments) {
        path.append('/').append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"))
    }
    return URI(uri.scheme, uri.rawAuthority, null, null, null).toString() + path + (uri.rawQuery?.let { "?$it" } ?: "")
}

@JvmName("buildUrlWithSegmentsOf")
fun buildUrlWithSegments(base: String?, segments: Array<String>): String? = buildUrlWithSegments(base, *segments)

/** The support chat's path on the subscription's URL, after the message id [cursor] when given. */
fun supportMessagesUrl(subUrl: String?, cursor: String?): String? {
    val url = buildUrlWithSegments(subUrl, "support", "messages") ?: return null
    if (cursor == null) return url
    return url + (if (url.contains('?')) "&" else "?") + "after=" + URLEncoder.encode(cursor, "UTF-8")
}

/**
 * One message of the support chat: its id (text or number), its text, and whether the support's
 * operator wrote it ("from": "operator").
 */
fun parseSupportMessage(obj: JsonObject): SupportMessage =
    SupportMessage(
        (findSetting(obj, "id") as? JsonPrimitive)?.asString,
        getStringSetting(obj, "text") ?: "",
        getStringSetting(obj, "from") == "operator",
    )

/** A whole number that fits an Int; null when the key is missing or holds anything else. */
fun getInt(obj: JsonObject, key: String): Int? =
    (findSetting(obj, key) as? JsonPrimitive)?.asString?.trim()?.toDoubleOrNull()
        ?.takeIf { it == Math.rint(it) && it >= Int.MIN_VALUE && it <= Int.MAX_VALUE }?.toInt()

/** An ISO-8601 time ("2025-01-31T10:00:00Z" or with an offset) as epoch millis; null otherwise. */
fun parseDateToMillis(text: String?): Long? {
    val value = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return runCatching { Instant.parse(value).toEpochMilli() }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(value).toInstant().toEpochMilli() }.getOrNull()
}

@JvmName("getIntOf")
fun JsonObject.getInt(key: String): Int? = getInt(this, key)

/** A number; null when the key is missing or holds no number. */
fun JsonObject.getNumber(key: String): Double? =
    (findSetting(this, key) as? JsonPrimitive)?.asString?.trim()?.toDoubleOrNull()

fun JsonObject.getBoolSetting(key: String): Boolean = getBooleanSetting(this, key)

@JvmName("parseDateToMillisOf")
fun String?.parseDateToMillis(): Long? = parseDateToMillis(this)

/** A link to share: https on Telegram or the provider's site (SubscriptionUtils.isTelegramHost). */
fun String.isValidLink(): Boolean = SubscriptionUtils.isTelegramHost(this)
