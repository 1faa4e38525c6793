package unnamed

import com.google.gson.JsonObject
import java.net.URI

/*
 * Reading and checking the fields of the update manifest. Other names callers used:
 * AppContextHolder (getString, appendField, isAllowedUrl), SequenceBuilder.isValidUrl.
 */

/** The field's text, or "" when it is missing or not a string or number. */
fun JsonObject.stringField(name: String): String {
    val element = get(name)
    return if (element != null && element.isJsonPrimitive) element.asString else ""
}

/** Appends one "name=value" line of the manifest's signed text. */
fun StringBuilder.appendField(name: String, value: String) {
    append(name).append('=').append(value).append('\n')
}

/** True for an https URL with a host. */
fun String.isValidUrl(): Boolean {
    val uri = try {
        URI(this)
    } catch (e: Exception) {
        return false
    }
    return "https".equals(uri.scheme, ignoreCase = true) && !uri.host.isNullOrEmpty()
}
