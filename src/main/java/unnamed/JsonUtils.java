package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/** JSON encoding and decoding with one shared Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** The JSON object in text, or null when text is not one. Other name: JsonHelper.parse. */
    public static JsonObject parseOrNull(String text) {
        try {
            return GSON.fromJson(text, JsonObject.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
