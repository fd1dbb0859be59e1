package app.localapi;

import org.json.JSONObject;

/**
 * The local API's JSON reading helper the shrinker filed under this name: Kotlin's non-null read of
 * JSONObject.optString. Worked out from VideoRequestParser (a LoRA entry's "path").
 */
public final class JsonStrings {
    private JsonStrings() {
    }

    /** json.optString(key): the value as a string, "" when missing; message names the checked call. */
    public static String optNonNullString(String key, String message, JSONObject json) {
        String value = json.optString(key);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }
}
