/*
 * Checks URLs and page paths against a site origin. validateUrl runs a fixed sequence of
 * rejections, each a BlockedDecision with a NavigationError, and sorts the rest into allowed in
 * place or opened externally. hasTokenQuery looks for a token query name, and pathForOrigin passes
 * the raw path of a same-origin URL to safePath. These four methods replace a null argument with
 * an empty string first.
 */
package app.download;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class UrlValidator {
    public static final ah.o_2 invalidPattern = new ah.o_2("");
    public static final ah.o_2 schemePattern = new ah.o_2("");
    public static final ah.o_2 unsafePathPattern = new ah.o_2("");

    /**
     * The checks run in this order and the first failure wins: empty, over 4096 characters,
     * written scheme, invalidPattern, URI parse, parsed scheme, host, user info.
     */
    public static NavigationDecision validateUrl(String url, String siteOrigin) {
        String normalUrl;
        URI uri;
        String scheme;
        ah.k_2 schemeMatch;
        if (url == null) {
            normalUrl = null;
        } else {
            normalUrl = ah.q_2.l1(url).toString();
        }
        if (normalUrl == null) {
            normalUrl = "";
        }
        if (normalUrl.length() == 0) {
            return new BlockedDecision(NavigationError.INVALID_URL);
        }
        if (normalUrl.length() > 4096) {
            return new BlockedDecision(NavigationError.URL_TOO_LONG);
        }
        // When schemePattern finds nothing here, the scheme test after URI parsing still applies.
        String explicitScheme = (schemeMatch = schemePattern.b(normalUrl, 0)) != null ? (String) od.p_2.P0(schemeMatch.a(), 1) : null;
        if (explicitScheme != null) {
            Locale locale = Locale.ROOT;
            scheme = explicitScheme.toLowerCase(locale);
        } else {
            scheme = null;
        }
        if (scheme != null && !scheme.equals("http") && !scheme.equals("https")) {
            return new BlockedDecision(NavigationError.NON_HTTP_SCHEME);
        }
        if (invalidPattern.a(normalUrl)) {
            return new BlockedDecision(NavigationError.INVALID_URL);
        }
        try {
            uri = new URI(normalUrl);
        } catch (Throwable ignored) {
            uri = null;
        }
        if (uri == null) {
            return new BlockedDecision(NavigationError.INVALID_URL);
        }
        String uriScheme = uri.getScheme();
        String urlScheme = uriScheme != null ? uriScheme.toLowerCase(Locale.ROOT) : null;
        if (!ee.l_2.e(urlScheme, "http") && !ee.l_2.e(urlScheme, "https")) {
            return new BlockedDecision(NavigationError.NON_HTTP_SCHEME);
        }
        String host = uri.getHost();
        if (host == null || ah.q_2.J0(host)) {
            return new BlockedDecision(NavigationError.INVALID_URL);
        }
        if (uri.getRawUserInfo() != null) {
            return new BlockedDecision(NavigationError.CREDENTIALS_IN_URL);
        }
        // Only plain http on the site origin stays in place; an https URL never reaches
        // AllowDecision, and a null siteOrigin sends every valid URL externally with the processed
        // normalUrl.
        if (urlScheme.equals("http") && siteOrigin != null && Origin.isSameOrigin(siteOrigin, normalUrl)) {
            return AllowDecision.INSTANCE;
        }
        return new OpenExternallyDecision(normalUrl);
    }

    /** Whether url lies on the site's origin (the test DshWebViewBridge runs before re-injecting its shim). */
    public static boolean checkUrl(String siteOrigin, String url) {
        return Origin.isSameOrigin(siteOrigin, url);
    }

    /**
     * A URL that is empty after processing, fails to parse, or has no query gives false.
     */
    public static boolean hasTokenQuery(String url) {
        URI uri;
        String normalUrl;
        if (url == null) {
            normalUrl = null;
        } else {
            normalUrl = ah.q_2.l1(url).toString();
        }
        if (normalUrl == null) {
            normalUrl = "";
        }
        if (normalUrl.length() == 0) {
            return false;
        }
        try {
            uri = new URI(normalUrl);
        } catch (Throwable ignored) {
            uri = null;
        }
        if (uri != null) {
            // The raw query keeps percent escapes, so an escaped name is compared in its escaped
            // form; names are compared to token ignoring case.
            String rawQuery = uri.getRawQuery();
            if (rawQuery != null) {
                List<String> parts = ah.q_2.X0(rawQuery, new char[]{'&'}, 0, 6);
                if (!parts.isEmpty()) {
                    Iterator<String> iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        if (ah.q_2.f1('=', iterator.next(), "").equalsIgnoreCase("token")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static String pathForOrigin(String pageUrl, String origin) {
        URI uri;
        String normalUrl;
        if (pageUrl == null) {
            normalUrl = null;
        } else {
            normalUrl = ah.q_2.l1(pageUrl).toString();
        }
        if (normalUrl == null) {
            normalUrl = "";
        }
        if (!Origin.isSameOrigin(origin, normalUrl)) {
            return null;
        }
        try {
            uri = new URI(normalUrl);
        } catch (Throwable ignored) {
            uri = null;
        }
        if (uri != null && uri.getRawQuery() == null && uri.getRawFragment() == null) {
            return safePath(uri.getRawPath());
        }
        return null;
    }

    public static String safePath(String candidate) {
        String normalCandidate;
        if (candidate == null) {
            normalCandidate = null;
        } else {
            normalCandidate = ah.q_2.l1(candidate).toString();
        }
        if (normalCandidate == null) {
            normalCandidate = "";
        }
        // Any single test rejects: empty or over 512 characters, the ah.x_2.m0 tests with "/" and
        // "//", a match of invalidPattern or unsafePathPattern, the ah.q_2.t0 tests for '?', '#'
        // and '\\', and the ah.q_2.s0 test for "://".
        if (normalCandidate.length() == 0 || normalCandidate.length() > 512 || !ah.x_2.m0(normalCandidate, "/", false) || ah.x_2.m0(normalCandidate, "//", false) || invalidPattern.a(normalCandidate) || ah.q_2.t0(normalCandidate, '?') || ah.q_2.t0(normalCandidate, '#') || ah.q_2.t0(normalCandidate, '\\') || ah.q_2.s0(normalCandidate, "://", false) || unsafePathPattern.a(normalCandidate)) {
            return null;
        }
        // Pieces from ah.q_2.X0 on '/' reject only when exactly . or .., so a piece such as ..b
        // passes; the value returned is the processed candidate, not the argument itself.
        List<String> segments = ah.q_2.X0(normalCandidate, new char[]{'/'}, 0, 6);
        if (!segments.isEmpty()) {
            Iterator<String> iterator = segments.iterator();
            while (iterator.hasNext()) {
                String segment = iterator.next();
                if (ee.l_2.e(segment, ".") || ee.l_2.e(segment, "..")) {
                    return null;
                }
            }
            return normalCandidate;
        }
        return normalCandidate;
    }
}
