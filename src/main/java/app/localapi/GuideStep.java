package app.localapi;

import ah.Regex;
import org.json.JSONObject;

/**
 * The value checks JsonFieldUtils copies runtime diagnostics with (R8 filed them under this name):
 * the pattern a diagnostic text value must match, and the lookup of a value by a key path. Worked
 * out from JsonFieldUtils.safeStringAt and putSafeString.
 */
public final class GuideStep {
    /** A plain token such as a backend name, a cache type or a stop reason: letters, digits and _ . : + - only. */
    public static final Regex VALUE_REGEX = new Regex("[A-Za-z0-9_.:+-]+");

    private GuideStep() {
    }

    /**
     * Whether a message names a local path (LocalPaths.isLocalPath: a path, a file/content URI, a
     * drive letter or one of the device's storage directories); LoopbackHttp.sendError then sends
     * a redacted message instead.
     */
    public static boolean isPrivatePath(String message) {
        return LocalPaths.isLocalPath(message);
    }

    /**
     * The value at the path of keys, each but the last naming a nested object; null when a key is
     * missing, a step is not an object, or the value is JSON null.
     */
    public static Object findValue(JSONObject root, String... path) {
        if (path.length == 0) {
            return null;
        }
        JSONObject current = root;
        for (int i = 0; i < path.length - 1; i++) {
            current = current.optJSONObject(path[i]);
            if (current == null) {
                return null;
            }
        }
        Object value = current.opt(path[path.length - 1]);
        return value == JSONObject.NULL ? null : value;
    }
}
