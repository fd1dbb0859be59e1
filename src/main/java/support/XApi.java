package support;

import org.json.JSONObject;

/**
 * Reads one load option from a request's params JSON or, when the params do not carry it, from
 * their advanced_json object. Worked out from PromptCacheKeyResolver, which reads n_parallel,
 * spec_type and cache_reuse as values and the template / runtime settings as strings with their
 * literal defaults.
 */
public final class XApi {
    private XApi() {
    }

    /** The key's value in params, else in advanced (either may be null); null when neither has it. */
    public static Object optFromEither(String key, JSONObject params, JSONObject advanced) {
        Object value = params != null ? params.opt(key) : null;
        if (value == null || value == JSONObject.NULL) {
            value = advanced != null ? advanced.opt(key) : null;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** The key's value as text (params first, then advanced), or fallback when neither has it. */
    public static String optStringFromEither(JSONObject params, JSONObject advanced, String key, String fallback) {
        Object value = optFromEither(key, params, advanced);
        return value == null ? fallback : value.toString();
    }
}
