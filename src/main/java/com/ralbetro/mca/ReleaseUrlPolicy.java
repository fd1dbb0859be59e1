package com.ralbetro.mca;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

/**
 * Which URLs an app update may be fetched from. Worked out from AssetRedirectResolver, which asks
 * GitHub's API for a release asset (the API URL must pass isTrustedApiUrl) without following
 * redirects, and takes the Location it answers only when it passes isTrustedDownloadUrl; the
 * update code's messages name the rule ("受信任的 GitHub 地址").
 */
public final class ReleaseUrlPolicy {
    /** A release asset of GitHub's REST API: https://api.github.com/repos/{owner}/{repo}/releases/assets/{id}. */
    public static final ah.o_2 urlPattern = new ah.o_2("^https://api\\.github\\.com/repos/[A-Za-z0-9_.-]+/[A-Za-z0-9_.-]+/releases/assets/[0-9]+$");

    /** The hosts GitHub serves release downloads from, directly or after the API's redirect. */
    private static final Set<String> DOWNLOAD_HOSTS = Set.of(
            "github.com",
            "objects.githubusercontent.com",
            "release-assets.githubusercontent.com",
            "github-releases.githubusercontent.com");

    private ReleaseUrlPolicy() {
    }

    /** True for an https API URL of one release asset, as urlPattern gives it. */
    public static final boolean isTrustedApiUrl(String url) {
        return url != null && urlPattern.a(url.trim());
    }

    /**
     * True for an https URL without user info or a port other than 443 whose host is one of
     * GitHub's release download hosts.
     */
    public static final boolean isTrustedDownloadUrl(String url) {
        if (url == null) {
            return false;
        }
        URI uri;
        try {
            uri = new URI(url.trim());
        } catch (Exception e) {
            return false;
        }
        String host = uri.getHost();
        if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null || uri.getUserInfo() != null) {
            return false;
        }
        if (uri.getPort() != -1 && uri.getPort() != 443) {
            return false;
        }
        return DOWNLOAD_HOSTS.contains(host.toLowerCase(Locale.ROOT));
    }
}
