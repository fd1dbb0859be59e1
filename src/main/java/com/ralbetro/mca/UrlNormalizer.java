package com.ralbetro.mca;

import java.util.Locale;

/**
 * A URL in the form SupportUtils.rankSources compares pinned and found sources in: no fragment,
 * scheme and host lower-cased, no leading "www.", no trailing slash.
 */
public final class UrlNormalizer {
    private UrlNormalizer() {
    }

    public static String normalize(String url) {
        String value = url.trim();
        int hash = value.indexOf('#');
        if (hash >= 0) {
            value = value.substring(0, hash);
        }
        int schemeEnd = value.indexOf("://");
        String scheme = "";
        if (schemeEnd >= 0) {
            scheme = value.substring(0, schemeEnd).toLowerCase(Locale.ROOT);
            value = value.substring(schemeEnd + 3);
        }
        int pathStart = value.indexOf('/');
        String host = pathStart >= 0 ? value.substring(0, pathStart) : value;
        String rest = pathStart >= 0 ? value.substring(pathStart) : "";
        host = host.toLowerCase(Locale.ROOT);
        if (host.startsWith("www.")) {
            host = host.substring(4);
        }
        while (rest.endsWith("/")) {
            rest = rest.substring(0, rest.length() - 1);
        }
        return (scheme.isEmpty() ? "" : scheme + "://") + host + rest;
    }
}
