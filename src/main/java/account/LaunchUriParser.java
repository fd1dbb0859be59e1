package account;

import text.IntegerParser;

import app.importer.SharedHelpers;

import text.StringUtils;

import runtime.Intrinsics;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class LaunchUriParser {
    // The compiled pattern is not kept.
    static {
        Intrinsics.checkNotNullExpressionValue("compile(...)", Pattern.compile("([?&]token=)[^&\\s\"']+"));
    }

    /**
     * Every rejected input gives null, including URI syntax errors, which are caught.
     */
    public static LaunchEntry parse(String uri) {
        int indexOf$default = StringUtils.indexOf(uri, "", 0, false, 6);
        if (indexOf$default < 0) {
            return null;
        }
        String substring = uri.substring(indexOf$default + 8);
        Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
        String trimmed = StringUtils.trim(substring).toString();
        if (IntegerParser.startsWith(trimmed, "http://", false)) {
            String replace2 = StringUtils.replace(' ', trimmed, trimmed);
            String replace3 = StringUtils.replace('\t', replace2, replace2);
            URI uri2;
            try {
                // A Throwable of any kind from parsing becomes a null result.
                uri2 = new URI(replace3);
            } catch (Throwable unused) {
                return null;
            }
            if (IntegerParser.equalsIgnoreCase(uri2.getScheme(), "http", true)) {
                String host = uri2.getHost();
                if (host != null) {
                    String lowerCase = host.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                    // Only loopback hosts are accepted.
                    switch (lowerCase) {
                        case "localhost":
                            break;
                        case "::1":
                            break;
                        case "[::1]":
                            break;
                        case "127.0.0.1":
                            break;
                        default:
                            return null;
                    }
                    // URI.getPort returns -1 when no port is written, so a URI without an explicit
                    // port fails this range check.
                    int port = uri2.getPort();
                    if (1 <= port && port < 65536) {
                        String rawQuery = uri2.getRawQuery();
                        if (rawQuery != null) {
                            Iterator it = StringUtils.split(rawQuery, new char[]{'&'}, 0, 6).iterator();
                            String token;
                            // Stops at the first pair that tests as token and has a nonempty value
                            // after '='. Pairs with an empty value are skipped, and if none
                            // qualifies the token stays null.
                            while (true) {
                                if (!it.hasNext()) {
                                    token = null;
                                    break;
                                }
                                String str = (String) it.next();
                                String replace4 = StringUtils.replace('=', str, str);
                                if (replace4.equals("token")) {
                                    token = StringUtils.substringAfter('=', str, "");
                                    if (token.length() != 0) {
                                        break;
                                    }
                                }
                            }
                            // A 15-character token returns null; one of 16 or more characters
                            // proceeds.
                            if (token != null && token.length() >= 16) {
                                // The query is split again to count the token pairs. The count
                                // must be exactly one, so a repeated token parameter is rejected
                                // even when the first value is valid.
                                List list2 = StringUtils.split(rawQuery, new char[]{'&'}, 0, 6);
                                int i = 0;
                                if (!list2.isEmpty()) {
                                    Iterator it2 = list2.iterator();
                                    while (it2.hasNext()) {
                                        String str2 = (String) it2.next();
                                        String replace5 = StringUtils.replace('=', str2, str2);
                                        if (replace5.equals("token")) {
                                            i++;
                                            // The negative check guards the int counter against
                                            // wrapping.
                                            if (i < 0) {
                                                SharedHelpers.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                }
                                if (i == 1) {
                                    String rawPath = uri2.getRawPath();
                                    if (rawPath == null) {
                                        rawPath = "";
                                    }
                                    if (rawPath.equals("") || rawPath.equals("/")) {
                                        return new LaunchEntry(port, replace3, "http://" + host + ":" + port);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
