package app.model.files;

import androidx.compose.ui.graphics.vector.ImageVector;
import auth.dsh.DshAuthAttemptBounds;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Shared checks and icons: browser element refs, the sign-in hand-off's URL bounds (https on the
 * platform origin, the authorize path) and a few icons.
 */
public final class AppUtils {
    /** An element identity fingerprint: r and seven hex digits, with a -n suffix for repeats. */
    private static final Pattern REF = Pattern.compile("^r[0-9a-f]{7}(-[1-9][0-9]*)?$");
    private static final int MAX_URL_LENGTH = 8192;

    /** Filled in by Icons on first use. */
    public static ImageVector spareIcon;

    private AppUtils() {
    }

    /** True for a ref as browser_snapshot and browser_find hand them out (r0123abc, r0123abc-2). */
    public static final boolean isValidRef(String ref) {
        return ref != null && REF.matcher(ref).matches();
    }

    private static URI parse(String url) {
        if (url == null || url.isEmpty() || url.length() > MAX_URL_LENGTH) {
            return null;
        }
        try {
            URI uri = new URI(url);
            if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null || uri.getRawUserInfo() != null) {
                return null;
            }
            return uri;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static String origin(URI uri) {
        int port = uri.getPort();
        return "https://" + uri.getHost().toLowerCase(Locale.ROOT) + (port == -1 || port == 443 ? "" : ":" + port);
    }

    /** An https URL without user info on the bounds' platform origin. */
    public static final boolean isHttpsWithinBounds(String url, DshAuthAttemptBounds bounds) {
        URI uri = parse(url);
        return uri != null && origin(uri).equals(bounds.platformOrigin.toLowerCase(Locale.ROOT));
    }

    /** A well-formed authorize URL: https, a host, no user info and no fragment. */
    public static final boolean isValidAuthorizeUrl(String url, DshAuthAttemptBounds bounds) {
        URI uri = parse(url);
        return uri != null && uri.getRawFragment() == null;
    }

    /** The authorize URL is on the platform origin at the authorize path (first) and first equals second. */
    public static final boolean isAuthorizeUrlInBounds(String first, String second, DshAuthAttemptBounds bounds) {
        if (first == null || !first.equals(second) || !isHttpsWithinBounds(first, bounds)) {
            return false;
        }
        URI uri = parse(first);
        return uri != null && bounds.authorizePath.equals(uri.getPath());
    }

    /** Two URLs in bounds that name the same page: same origin, path and query. */
    public static final boolean isEquivalentUrlPair(String first, String second, DshAuthAttemptBounds bounds) {
        if (!isHttpsWithinBounds(first, bounds) || !isHttpsWithinBounds(second, bounds)) {
            return false;
        }
        URI a = parse(first);
        URI b = parse(second);
        String pathA = a.getRawPath() == null || a.getRawPath().isEmpty() ? "/" : a.getRawPath();
        String pathB = b.getRawPath() == null || b.getRawPath().isEmpty() ? "/" : b.getRawPath();
        String queryA = a.getRawQuery() == null ? "" : a.getRawQuery();
        String queryB = b.getRawQuery() == null ? "" : b.getRawQuery();
        return origin(a).equals(origin(b)) && pathA.equals(pathB) && queryA.equals(queryB);
    }

    // ---- icons -------------------------------------------------------------------------------

    public static final ImageVector getFileDownloadIcon() {
        return new ImageVector("Filled.FileDownload");
    }

    public static final ImageVector getChatBubbleOutlineIcon() {
        return new ImageVector("Outlined.ChatBubbleOutline");
    }

    public static final ImageVector getPsychologyIcon() {
        return new ImageVector("Filled.Psychology");
    }

    public static final ImageVector getWarningIcon() {
        return new ImageVector("Filled.Warning");
    }
}
