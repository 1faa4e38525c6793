package unnamed

import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.enums.EConfigType
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Reads what the lists show of a custom (full core JSON) config: its "remarks" and the address
 * and port of its first proxy outbound (a vnext or servers entry; "peers" endpoint for WireGuard).
 * Text that is not a JSON object throws, which the save reports.
 */
object CustomConfigParser {
    fun parse(json: String): ProfileItem {
        val config = JsonParser.parseString(json).asJsonObject
        val item = ProfileItem.create(EConfigType.CUSTOM)
        item.remarks = config.get("remarks")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        val outbounds = config.getAsJsonArray("outbounds") ?: return item
        for (outbound in outbounds) {
            val settings = (outbound as? JsonObject)?.getAsJsonObject("settings") ?: continue
            val server = listOf("vnext", "servers", "peers").firstNotNullOfOrNull { key ->
                settings.getAsJsonArray(key)?.firstOrNull() as? JsonObject
            } ?: continue
            if (server.has("address")) {
                item.server = server.get("address").asString
                item.serverPort = server.get("port")?.asString
            } else if (server.has("endpoint")) {
                val endpoint = server.get("endpoint").asString
                item.server = endpoint.substringBeforeLast(':')
                item.serverPort = endpoint.substringAfterLast(':', "")
            }
            break
        }
        return item
    }
}
