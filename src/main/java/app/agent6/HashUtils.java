package app.agent6;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The shrinker's helpers under this name in the model-hub code: reading a field that providers spell
 * several ways, and encoding revisions and paths into download URLs; the rest comes from
 * util.HashUtils.
 */
public class HashUtils extends util.HashUtils {
    protected HashUtils() {
    }

    /** The first of the keys holding a non-blank string, or null. */
    public static String optStringAny(JSONObject object, String... keys) {
        for (String key : keys) {
            if (object.has(key) && !object.isNull(key)) {
                String value = object.optString(key);
                if (!kotlin.text.StringsKt.isBlank(value)) {
                    return value;
                }
            }
        }
        return null;
    }

    /** The first of the keys holding a whole number (or a numeric string), or null. */
    public static Long optLongAny(JSONObject object, String... keys) {
        for (String key : keys) {
            Object value = object.opt(key);
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
            if (value instanceof String) {
                Long parsed = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.trim((CharSequence) value).toString());
                if (parsed != null) {
                    return parsed;
                }
            }
        }
        return null;
    }

    /** The first of the keys holding an array, or null. */
    public static JSONArray optJsonArrayAny(JSONObject object, String... keys) {
        for (String key : keys) {
            JSONArray array = object.optJSONArray(key);
            if (array != null) {
                return array;
            }
        }
        return null;
    }

    /** The array's non-blank strings in order; empty for a missing array. */
    public static List<String> toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            String value = array.optString(i);
            if (!array.isNull(i) && !kotlin.text.StringsKt.isBlank(value)) {
                list.add(value);
            }
        }
        return list;
    }

    /** A revision as one URL path segment ("refs/pr/1" becomes "refs%2Fpr%2F1"). */
    public static String encodeRevision(String revision) {
        return encodeSegment(revision);
    }

    /** A file path with each segment encoded and the slashes kept. */
    public static String encodePath(String path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : kotlin.text.StringsKt.split(path, new char[]{'/'}, false, 0)) {
            if (builder.length() > 0) {
                builder.append('/');
            }
            builder.append(encodeSegment(segment));
        }
        return builder.toString();
    }

    /** Whether the text is a SHA-256 digest in hex (64 hex digits). */
    public static boolean isSha256Hex(String text) {
        return text != null && text.matches("[0-9a-fA-F]{64}");
    }

    /**
     * A hub's checksum text as a lowercase SHA-256 hex digest, or null when it is none: a
     * "sha256:" prefix is dropped, and a git blob id (40 hex digits) or anything else gives null.
     * AgentRuntimeSupport.collectModelFiles reads a file entry's top-level oid through it, and
     * ModelResolverKt compares a listed file's sha256 with the declared one through it.
     */
    public static String normalizeSha256(String oid) {
        if (oid == null) {
            return null;
        }
        String value = oid.trim();
        if (value.regionMatches(true, 0, "sha256:", 0, 7)) {
            value = value.substring(7);
        }
        return isSha256Hex(value) ? value.toLowerCase(java.util.Locale.ROOT) : null;
    }

    private static String encodeSegment(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
