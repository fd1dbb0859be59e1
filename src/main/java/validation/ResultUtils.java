package validation;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /**
     * Whether an id may name a file or directory of its own: 1 to 128 characters of letters, digits,
     * '.', '_' and '-', and not "." or "..", so it carries no separator and cannot climb out.
     */
    public static boolean isWellFormedId(String id) {
        if (id == null || id.isEmpty() || id.length() > 128 || id.equals(".") || id.equals("..")) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            boolean ok = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '_' || c == '-';
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** isWellFormedId under the other name its callers use. */
    public static boolean isWellFormed(String id) {
        return isWellFormedId(id);
    }

    /**
     * Whether a callback origin is a bare origin: https with a host, or http on a loopback host; no
     * user info, path, query or fragment.
     */
    public static boolean isValidOrigin(String origin) {
        if (origin == null || origin.isEmpty() || origin.length() > 2048) {
            return false;
        }
        java.net.URI uri;
        try {
            uri = new java.net.URI(origin);
        } catch (java.net.URISyntaxException e) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null || uri.getRawUserInfo() != null || uri.getRawQuery() != null || uri.getRawFragment() != null) {
            return false;
        }
        String path = uri.getRawPath();
        if (path != null && !path.isEmpty() && !path.equals("/")) {
            return false;
        }
        String lowerScheme = scheme.toLowerCase(java.util.Locale.ROOT);
        if (lowerScheme.equals("https")) {
            return true;
        }
        String lowerHost = host.toLowerCase(java.util.Locale.ROOT);
        return lowerScheme.equals("http") && (lowerHost.equals("localhost") || lowerHost.equals("127.0.0.1") || lowerHost.equals("[::1]"));
    }
}
