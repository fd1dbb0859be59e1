/*
 * Decides whether a URL string may be opened. checkUrl runs its checks in a fixed order: length,
 * characters, scheme, authority shape, port, host characters, and then classifyhost. classifyhost
 * picks out loopback and private addresses, IPv6 literals, numeric host spellings, local name
 * endings and single-label names. The first failing check returns a BlockDecision with its reason.
 * A URL that passes yields an AllowDecision built from the lowercased scheme and the rest of the
 * text as written. nullHostPort, parseIpv4Part, isIpv4 and classifyIpv4Address are the parsing
 * steps that classifyhost builds on.
 */
package app.browser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

public final class UrlChecker {

    /**
     * classifyhost checks these endings in order with ah.x_2.b0, after all numeric forms; the
     * first hit yields LOCAL_NAME.
     */
    public static final List<String> localSuffixes = ad.n0_2.P(new String[]{".local", "", ".internal", ".home", ".intranet", ".corp", ".localhost"});

    /**
     * checkUrl compares the lowercased scheme with this set, so HTTP and Https pass and ftp is
     * blocked with SCHEME.
     */
    public static final Set<String> allowedSchemes = od.l_2.p1(new String[]{"http", "https"});

    /**
     * Each check returns at its first failure, so a URL with several problems reports only the
     * earliest one; a 3000-character URL that also contains a space reports TOO_LONG, not
     * CONTROL_CHARACTER.
     */
    public static NavigationDecision checkUrl(String url) {
        // A null url leaves this empty, so it is blocked as EMPTY.
        String trimmed = "";
        if (url != null) {
            String string = ah.q_2.l1(url).toString();
            if (string != null) {
                trimmed = string;
            }
        }
        if (trimmed.length() == 0) {
            return new BlockDecision(UrlBlockReason.EMPTY);
        }
        // The 2048-character limit applies before any parsing, so an overlong URL is never split.
        if (trimmed.length() > 2048) {
            return new BlockDecision(UrlBlockReason.TOO_LONG);
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            // Any char with code 32 or less (space, tab and newline included) or DEL (127) blocks
            // the URL; chars above 127 are not tested here but at the host step.
            if (c <= ' ' || c == 127) {
                return new BlockDecision(UrlBlockReason.CONTROL_CHARACTER);
            }
        }
        if (ah.q_2.t0(trimmed, '\\')) {
            return new BlockDecision(UrlBlockReason.BACKSLASH);
        }
        String scheme = "";
        int schemeEnd = ah.q_2.H0(trimmed, "://", 0, false, 6);
        // A positive value is taken as the start of "://": the scheme is the text before it, and
        // rest starts three chars after it.
        if (schemeEnd > 0) {
            scheme = trimmed.substring(0, schemeEnd);
            scheme = scheme.toLowerCase(Locale.ROOT);
        }
        // Without a scheme, the only outcome other than SCHEME is ABOUT_BLANK, and that is still a
        // block; unlike isAboutBlank, this branch has no test for a "#" form.
        if (schemeEnd <= 0) {
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            return (lowerCase.equals("about:blank") || ah.x_2.m0(lowerCase, "about:blank?", false)) ? new BlockDecision(UrlBlockReason.ABOUT_BLANK) : new BlockDecision(UrlBlockReason.SCHEME);
        }
        if (!allowedSchemes.contains(scheme)) {
            return new BlockDecision(UrlBlockReason.SCHEME);
        }
        String rest = trimmed.substring(schemeEnd + 3);
        if (rest.length() == 0) {
            return new BlockDecision(UrlBlockReason.AUTHORITY);
        }
        // The authority ends at the first path, query or fragment delimiter.
        int authorityEnd = -1;
        for (int i = 0; i < rest.length(); i++) {
            char c = rest.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                authorityEnd = i;
                break;
            }
        }
        // With no '/', '?' or '#', the whole of rest is the authority.
        if (authorityEnd < 0) {
            authorityEnd = rest.length();
        }
        // For rest example.com:8080/x?q, the authority is example.com:8080 and the tail is /x?q.
        String authority = rest.substring(0, authorityEnd);
        if (authority.length() == 0) {
            return new BlockDecision(UrlBlockReason.AUTHORITY);
        }
        // An authority flagged by the '@' test is blocked as USERINFO before nullHostPort splits
        // host from port.
        if (ah.q_2.t0(authority, '@')) {
            return new BlockDecision(UrlBlockReason.USERINFO);
        }
        Pair<String, Integer> hostPort = nullHostPort(authority);
        // A null result from nullHostPort means an authority shape it could not split.
        if (hostPort == null) {
            return new BlockDecision(UrlBlockReason.AUTHORITY);
        }
        String lowerHost = ah.q_2.l1(hostPort.component1()).toString().toLowerCase(Locale.ROOT);
        String host = ah.q_2.o1(lowerHost, '.');
        if (host.length() == 0) {
            return new BlockDecision(UrlBlockReason.AUTHORITY);
        }
        Integer port = hostPort.component2();
        // Only a port that is present gets range-checked: 0 and 65536 give BAD_PORT, and 99999
        // passes nullHostPort's five-digit limit but fails here.
        if (port != null) {
            int portValue = port.intValue();
            if (portValue < 1 || portValue > 65535) {
                return new BlockDecision(UrlBlockReason.BAD_PORT);
            }
        }
        // Any host char above '~' (126) yields NON_ASCII_HOST before classification.
        for (int i = 0; i < host.length(); i++) {
            if (host.charAt(i) > '~') {
                return new BlockDecision(UrlBlockReason.NON_ASCII_HOST);
            }
        }
        UrlBlockReason hostVerdict = classifyhost(host);
        if (hostVerdict != null) {
            return new BlockDecision(hostVerdict);
        }
        String tail = rest.substring(authorityEnd);
        return new AllowDecision(scheme + "://" + authority + tail);
    }

    /**
     * Blocks with AMBIGUOUS_IP unless the '.'-separated parts number exactly four and each reads
     * through parseIpv4Part as 0 to 255. Otherwise it returns LOOPBACK for a first part of 127,
     * PRIVATE_ADDRESS for the ranges listed below, and null for an ordinary address such as
     * 8.8.8.8.
     */
    public static UrlBlockReason classifyIpv4Address(String address) {
        Iterable parts = ah.q_2.X0(address, new char[]{'.'}, 0, 6);
        ArrayList octets = new ArrayList(od.q_2.t0(parts, 10));
        Iterator partIterator = parts.iterator();
        while (partIterator.hasNext()) {
            octets.add(parseIpv4Part((String) partIterator.next()));
        }
        if (octets.size() != 4) {
            return UrlBlockReason.AMBIGUOUS_IP;
        }
        boolean invalid = false;
        if (!octets.isEmpty()) {
            Iterator octetIterator = octets.iterator();
            while (octetIterator.hasNext()) {
                Integer octet = (Integer) octetIterator.next();
                // A part that parseIpv4Part returns as null counts as invalid, as does any value
                // outside 0 to 255.
                if (octet == null) {
                    invalid = true;
                } else {
                    int octetValue = octet.intValue();
                    if (octetValue < 0 || octetValue >= 256) {
                        invalid = true;
                    }
                }
                if (invalid) {
                    break;
                }
            }
        }
        if (invalid) {
            return UrlBlockReason.AMBIGUOUS_IP;
        }
        ArrayList values = new ArrayList(od.q_2.t0(octets, 10));
        Iterator valueIterator = octets.iterator();
        while (valueIterator.hasNext()) {
            Integer octet = (Integer) valueIterator.next();
            values.add(octet);
        }
        int first = ((Number) values.get(0)).intValue();
        int second = ((Number) values.get(1)).intValue();
        if (first == 0) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        if (first == 10) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        if (first == 127) {
            return UrlBlockReason.LOOPBACK;
        }
        if (first == 169 && second == 254) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        if (first == 172 && 16 <= second && second < 32) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        if (first == 192 && second == 168) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        // This covers 100.64.x.x through 100.127.x.x.
        if (first == 100 && 64 <= second && second < 128) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        if (first == 198 && 18 <= second && second < 20) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        // The third part matters here: 192.0.0.x is blocked, but 192.0.2.x is not.
        if (first == 192 && second == 0 && ((Number) values.get(2)).intValue() == 0) {
            return UrlBlockReason.PRIVATE_ADDRESS;
        }
        if (224 > first || first >= 256) {
            return null;
        }
        return UrlBlockReason.PRIVATE_ADDRESS;
    }

    /**
     * Returns a block reason for the host, or null when it may be used. The checks run in this
     * order: the localhost names, IPv6 literals, four-part IPv4, the hex branch, all-digit forms,
     * the localSuffixes endings, hosts flagged by the '.' test, and finally the allowed character
     * set.
     */
    private static UrlBlockReason classifyhost(String host) {
        if (host.length() == 0) {
            return UrlBlockReason.AUTHORITY;
        }
        if (host.equals("localhost") || ah.x_2.b0(host, ".localhost", false)) {
            return UrlBlockReason.LOOPBACK;
        }
        // A ':' reaches here only from a bracketed authority, because nullHostPort refuses two
        // colons outside brackets and cuts a single colon off as the port.
        if (ah.q_2.t0(host, ':')) {
            // A '%' is given PRIVATE_ADDRESS before the character loop, which would otherwise
            // report AUTHORITY for it.
            if (ah.q_2.t0(host, '%')) {
                return UrlBlockReason.PRIVATE_ADDRESS;
            }
            String lowerCase = host.toLowerCase(Locale.ROOT);
            // An IPv6 literal may only hold hex digits, colons and dots.
            for (int i = 0; i < lowerCase.length(); i++) {
                char c = lowerCase.charAt(i);
                // The accepted chars are '0' to '9', 'a' to 'f', ':' and '.'; "fe80::g" gives
                // AUTHORITY.
                if (('0' > c || c >= ':') && ('a' > c || c >= 'g') && c != ':' && c != '.') {
                    return UrlBlockReason.AUTHORITY;
                }
            }
            // Only these four exact spellings map to LOOPBACK; other spellings go on to the prefix
            // tests below.
            switch (lowerCase) {
                case "::":
                    return UrlBlockReason.LOOPBACK;
                case "::1":
                    return UrlBlockReason.LOOPBACK;
                case "0:0:0:0:0:0:0:0":
                    return UrlBlockReason.LOOPBACK;
                case "0:0:0:0:0:0:0:1":
                    return UrlBlockReason.LOOPBACK;
                default:
                    if (ah.x_2.m0(lowerCase, "", false)) {
                        String embedded = ah.q_2.S0("", lowerCase);
                        return isIpv4(embedded) ? classifyIpv4Address(embedded) : UrlBlockReason.AMBIGUOUS_IP;
                    }
                    if (ah.x_2.m0(lowerCase, "", false) || ah.x_2.m0(lowerCase, "", false)) {
                        return UrlBlockReason.PRIVATE_ADDRESS;
                    }
                    if (ah.x_2.m0(lowerCase, "", false) || ah.x_2.m0(lowerCase, "", false)) {
                        return UrlBlockReason.PRIVATE_ADDRESS;
                    }
                    if (ah.x_2.m0(lowerCase, "ff", false)) {
                        return UrlBlockReason.PRIVATE_ADDRESS;
                    }
                    // An IPv6 literal that passes every test here is allowed; none of the IPv4 or
                    // name checks apply to it.
                    return null;
            }
        }
        // A host that isIpv4 accepts is judged entirely by classifyIpv4Address.
        if (isIpv4(host)) {
            return classifyIpv4Address(host);
        }
        List<String> labels = ah.q_2.X0(host, new char[]{'.'}, 0, 6);
        if (!labels.isEmpty()) {
            Iterator<String> labelIterator = labels.iterator();
            while (labelIterator.hasNext()) {
                if (ah.x_2.m0(labelIterator.next(), "", false)) {
                    Long hexValue = ah.x_2.q0(16, ah.q_2.S0("", (String) od.p_2.M0(labels)));
                    if (hexValue == null) {
                        return UrlBlockReason.AMBIGUOUS_IP;
                    }
                    long longValue = hexValue.longValue();
                    // When there is more than one label, only a value of 127 is reported as
                    // LOOPBACK; every other value is AMBIGUOUS_IP.
                    if (labels.size() != 1) {
                        return longValue == 127 ? UrlBlockReason.LOOPBACK : UrlBlockReason.AMBIGUOUS_IP;
                    }
                    String dotted = ipv4FromLong(longValue);
                    if (dotted == null) {
                        return UrlBlockReason.AMBIGUOUS_IP;
                    }
                    return classifyIpv4Address(dotted);
                }
            }
        }
        // Hosts made only of digits and dots are treated as numeric addresses.
        String digits = ah.x_2.h0(host, ".", "", false);
        // numeric stays true only if digits is not empty and every char in it is '0' to '9'.
        boolean numeric = digits.length() != 0;
        for (int i = 0; numeric && i < digits.length(); i++) {
            char c = digits.charAt(i);
            if ('0' > c || c >= ':') {
                numeric = false;
            }
        }
        if (numeric) {
            // A single all-digit label is read as one number; a value of 4294967296 or more makes
            // ipv4FromLong return null, which gives AMBIGUOUS_IP.
            if (labels.size() <= 1) {
                Long decimalValue = ah.x_2.r0(digits);
                if (decimalValue == null) {
                    return UrlBlockReason.AMBIGUOUS_IP;
                }
                String dotted = ipv4FromLong(decimalValue.longValue());
                if (dotted == null) {
                    return UrlBlockReason.AMBIGUOUS_IP;
                }
                return classifyIpv4Address(dotted);
            }
            // Multi-label all-digit hosts that isIpv4 rejected, such as 127.1 or 10.0.1, are
            // judged by the label od.p_2.M0 picks. A value of 0 or 10 gives PRIVATE_ADDRESS and
            // 127 gives LOOPBACK; an unreadable label or any other value gives AMBIGUOUS_IP. So
            // every such host is blocked.
            Integer lastPart = parseIpv4Part((String) od.p_2.M0(labels));
            if (lastPart == null) {
                return UrlBlockReason.AMBIGUOUS_IP;
            }
            int lastValue = lastPart.intValue();
            if (lastValue == 0 || lastValue == 10) {
                return UrlBlockReason.PRIVATE_ADDRESS;
            }
            if (lastValue == 127) {
                return UrlBlockReason.LOOPBACK;
            }
            return UrlBlockReason.AMBIGUOUS_IP;
        }
        for (String suffix : localSuffixes) {
            if (ah.x_2.b0(host, suffix, false)) {
                return UrlBlockReason.LOCAL_NAME;
            }
        }
        // A host flagged by the '.' test here, such as intranet-server, is treated as a local
        // name.
        if (!ah.q_2.t0(host, '.')) {
            return UrlBlockReason.LOCAL_NAME;
        }
        // Only 'a' to 'z', '0' to '9', '-' and '.' pass; an underscore, as in my_host.com, yields
        // NON_ASCII_HOST even though it is ASCII.
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if (('a' > c || c >= '{') && ('0' > c || c >= ':') && c != '-' && c != '.') {
                return UrlBlockReason.NON_ASCII_HOST;
            }
        }
        // A host flagged by the '-' test at either end is refused as AUTHORITY.
        if (ah.q_2.Z0(host, '-') || ah.q_2.x0('-', host)) {
            return UrlBlockReason.AUTHORITY;
        }
        // A null result tells checkUrl to allow the URL.
        return null;
    }

    /** Whether the URL is one of the browser's own blank pages (about:blank), which the URL policy lets through. */
    public static boolean isInternalPage(String url) {
        return isAboutBlank(url);
    }

    /**
     * A null url gives false; otherwise the text is lowercased with Locale.ROOT before the
     * comparisons, so letter case does not matter.
     */
    public static boolean isAboutBlank(String url) {
        if (url != null) {
            String string = ah.q_2.l1(url).toString();
            if (string != null) {
                String lowerCase = string.toLowerCase(Locale.ROOT);
                if (lowerCase.equals("about:blank") || ah.x_2.m0(lowerCase, "about:blank?", false) || ah.x_2.m0(lowerCase, "about:blank#", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isIpv4(String host) {
        List parts = ah.q_2.X0(host, new char[]{'.'}, 0, 6);
        if (parts.size() != 4) {
            return false;
        }
        if (parts.isEmpty()) {
            return true;
        }
        Iterator partIterator = parts.iterator();
        while (partIterator.hasNext()) {
            String part = (String) partIterator.next();
            // Up to four chars lets zero-led forms such as 0377 through while refusing longer
            // padded parts like 00001.
            if (part.length() <= 0 || part.length() > 4) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                if ('0' > c || c >= ':') {
                    return false;
                }
            }
            Integer partValue = parseIpv4Part(part);
            if (partValue == null) {
                return false;
            }
            int value = partValue.intValue();
            if (value < 0 || value >= 256) {
                return false;
            }
        }
        return true;
    }

    public static String ipv4FromLong(long value) {
        // Only values 0 through 4294967295 (2^32 - 1) give a non-null result; anything outside
        // that range returns null.
        if (0 <= value && value < 4294967296L) {
            return od.p_2.T0(ad.n0_2.P(new Long[0]), ".", null, null, null, 62);
        }
        return null;
    }

    /**
     * Splits an authority into a host and an optional port, or returns null when the shape is
     * unusable. [::1]:8080 gives ("::1", 8080), example.com: gives ("example.com", null), and
     * a:b:c gives null.
     */
    private static Pair<String, Integer> nullHostPort(String authority) {
        Pair<String, Integer> pair;
        if (ah.x_2.m0(authority, "[", false)) {
            int closingBracket = ah.q_2.G0(authority, ']', 0, 6);
            // A value of 1 or less means an empty "[]" or no usable ']' after the '['.
            if (closingBracket <= 1) {
                return null;
            }
            String bracketedHost = authority.substring(1, closingBracket);
            String afterBracket = authority.substring(closingBracket + 1);
            if (afterBracket.length() == 0) {
                pair = new Pair<>(bracketedHost, null);
            } else {
                // After the ']' only ":" followed by a port may appear; "[::1]x" is refused.
                if (!ah.x_2.m0(afterBracket, ":", false)) {
                    return null;
                }
                Integer port = ah.x_2.p0(afterBracket.substring(1));
                if (port == null) {
                    return null;
                }
                pair = new Pair<>(bracketedHost, port);
            }
        } else {
            int lastColon = ah.q_2.L0(authority, ':', 0, 6);
            if (lastColon < 0) {
                pair = new Pair<>(authority, null);
            } else {
                // A second ':' outside brackets makes the authority unusable.
                if (ah.q_2.G0(authority, ':', 0, 6) != lastColon) {
                    return null;
                }
                String hostPart = authority.substring(0, lastColon);
                String portPart = authority.substring(lastColon + 1);
                // A trailing ':' with no digits counts as no port.
                if (portPart.length() == 0) {
                    pair = new Pair<>(hostPart, null);
                } else {
                    // Up to five ASCII digits keeps Integer.parseInt from overflowing; checkUrl
                    // checks the 1 to 65535 range afterwards.
                    if (portPart.length() > 5) {
                        return null;
                    }
                    for (int i = 0; i < portPart.length(); i++) {
                        char c = portPart.charAt(i);
                        if ('0' > c || c >= ':') {
                            return null;
                        }
                    }
                    pair = new Pair<>(hostPart, Integer.valueOf(Integer.parseInt(portPart)));
                }
            }
        }
        return pair;
    }

    /**
     * A null result means the part could not be read; classifyIpv4Address turns that into
     * AMBIGUOUS_IP and isIpv4 into false. A lone "0" skips the leading-zero branch because of the
     * length test, and "09" is handed whole to ah.x_2.p0 because '9' is outside 0 to 7.
     */
    public static Integer parseIpv4Part(String part) {
        if (part.length() > 1 && ah.x_2.m0(part, "0", false)) {
            // A leading zero marks an octal part unless a digit outside 0-7 appears.
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                if ('0' > c || c >= '8') {
                    return ah.x_2.p0(part);
                }
            }
            return ah.x_2.o0(8, part);
        }
        return ah.x_2.p0(part);
    }
}
