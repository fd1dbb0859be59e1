/*
 * Derives download file names and extensions. sanitizedFileName runs a candidate through a fixed
 * chain of helper calls and patterns, can fall back to the base dsh-download, and appends an
 * extension unless the name passes the '.' check. extensionForMime maps a normalized MIME type to
 * an extension, defaulting to .bin. decodeUrlComponent and firstLine are independent helpers, and
 * no method keeps state.
 */
package app.download;

import java.net.URLDecoder;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class DownloadFiles {
    /**
     * Passed with the cleaned name to ah.q_2.j1 as the last processing step in sanitizedFileName,
     * before the name is tested with ah.q_2.J0.
     */
    private static final int ABSOLUTE_MAX_NAME_LENGTH = 120;
    /**
     * In firstLine, only a line longer than this many characters is handed to ah.q_2.j1 with this
     * value; shorter lines come back unchanged.
     */
    private static final int FIRST_LINE_MAX_LENGTH = 1024;

    /**
     * Case-insensitive; group 1 takes everything after filename* and an '=' with optional spaces,
     * up to the next ';'. For attachment; filename*=UTF-8''a%20b.pdf; x=1 the capture is
     * UTF-8''a%20b.pdf, still encoded.
     */
    public static final ah.o_2 filenameStarPattern = new ah.o_2("(?i)filename\\*\\s*=\\s*([^;]+)");

    /**
     * Case-insensitive; optional double quotes around the value stay out of group 1, so
     * filename="a b.txt" captures a b.txt. It cannot match at filename*=, because '*' is neither
     * whitespace nor '='.
     */
    public static final ah.o_2 filenamePattern = new ah.o_2("(?i)filename\\s*=\\s*\"?([^\";]+)\"?");

    public static final ah.o_2 cleanupPattern = new ah.o_2("");

    public static final ah.o_2 unsafeNamePattern = new ah.o_2("");

    /**
     * Each step feeds the next in a fixed order: the '/' and '\\' helper calls, unsafeNamePattern,
     * cleanupPattern with the '.' helper call, the compiled pattern, then the length cap;
     * reordering changes what reaches the cap.
     */
    public static String sanitizedFileName(String candidate, String fallbackExtension) {
        String withoutSlashes;
        String sanitized;
        String normalFallbackExtension;
        String sanitizedCandidate = candidate != null ? candidate : "";
        String normalCandidate = ah.q_2.l1(sanitizedCandidate).toString();
        String candidate1 = ah.q_2.e1('/', normalCandidate, normalCandidate);
        String lastSegment = ah.q_2.e1('\\', candidate1, candidate1);
        String unsafeFreeCandidate = unsafeNamePattern.i(lastSegment, "");
        String leadingTrailingTrimmedCandidate = ah.q_2.m1(ah.q_2.l1(cleanupPattern.i(unsafeFreeCandidate, "")).toString(), '.');
        Pattern compile = Pattern.compile("");
        String replaced = compile.matcher(leadingTrailingTrimmedCandidate).replaceAll(" ");
        String truncatedCandidate = ah.q_2.l1(ah.q_2.j1(ABSOLUTE_MAX_NAME_LENGTH, replaced)).toString();
        // When ah.q_2.J0 holds for the processed name the base becomes dsh-download; this
        // substituted base is used only on the branch that appends an extension.
        if (ah.q_2.J0(truncatedCandidate)) {
            withoutSlashes = "dsh-download";
        } else {
            withoutSlashes = truncatedCandidate;
        }
        // When the processed name passes the ah.q_2.t0 test with '.', it is returned as is and
        // fallbackExtension is ignored.
        if (ah.q_2.t0(truncatedCandidate, '.')) {
            sanitized = truncatedCandidate;
        } else {
            // fallbackExtension is kept only if it passes the ah.x_2.m0 test with "." and its
            // length is then between 2 and 10 inclusive.
            if (ah.x_2.m0(fallbackExtension, ".", false)) {
                normalFallbackExtension = fallbackExtension;
            } else {
                normalFallbackExtension = null;
            }
            if (normalFallbackExtension != null) {
                int length = normalFallbackExtension.length();
                // Worked lengths: .pdf has 4 and is kept, giving for example report.pdf; a lone .
                // has 1 and an 11-character extension fails length >= 11, so both end with .bin
                // appended.
                if (2 > length || length >= 11) {
                    normalFallbackExtension = null;
                }
            }
            sanitized = withoutSlashes.concat(normalFallbackExtension == null ? ".bin" : normalFallbackExtension);
        }
        return sanitized;
    }

    public static String extensionForMime(String mimeType) {
        String value;
        String normMimeType;

        if (mimeType != null) {
            // The value is passed through ah.q_2.f1 with ';' and ah.q_2.l1, then lowercased with
            // Locale.ROOT so the result does not depend on the device's default locale, such as
            // the Turkish dotless i.
            value = ah.q_2.f1(';', mimeType, mimeType);
            value = ah.q_2.l1(value).toString();
            Locale locale = Locale.ROOT;

            normMimeType = value.toLowerCase(locale);
        }
        else {
            normMimeType = null;
        }
        if (normMimeType == null) {
            normMimeType = "";
        }
        // The switch selects on String.hashCode and each case then confirms with equals, because
        // different strings can share a hash; a hash hit with another string gives .bin inside
        // that case.
        switch (normMimeType.hashCode()) {
            case -533161071:
                if (normMimeType.equals("text/markdown")) {
                    value = "";
                    break;
                }
                value = ".bin";
                break;
            case -227171396:
                if (normMimeType.equals("image/svg+xml")) {
                    value = ".svg";
                    break;
                }
                value = ".bin";
                break;
            case -43923783:
                if (normMimeType.equals("application/gzip")) {
                    value = "";
                    break;
                }
                value = ".bin";
                break;
            case -43840953:
                // application/json and application/problem+json both map to .json, and
                // application/xml and text/xml both map to .xml.
                if (normMimeType.equals("application/json")) {
                    value = ".json";
                    break;
                }
                value = ".bin";
                break;
            case 352322758:
                if (normMimeType.equals("text/x-markdown")) {
                    value = "";
                    break;
                }
                value = ".bin";
                break;
            case 817335912:
                if (normMimeType.equals("text/plain")) {
                    value = ".txt";
                    break;
                }
                value = ".bin";
                break;
            case 1154455342:
                if (normMimeType.equals("application/x-gzip")) {
                    value = "";
                    break;
                }
                value = ".bin";
                break;
            case 1178484637:
                if (normMimeType.equals("application/octet-stream")) {
                    value = ".bin";
                    break;
                }
                value = ".bin";
                break;
            case 1331848029:
                if (normMimeType.equals("video/mp4")) {
                    value = "";
                    break;
                }
                value = ".bin";
                break;
            case 1504831518:
                if (normMimeType.equals("audio/mpeg")) {
                    value = "";
                    break;
                }
                value = ".bin";
                break;
            case -1248334925:
                if (normMimeType.equals("application/pdf")) {
                    value = ".pdf";
                    break;
                }
                value = ".bin";
                break;
            case -1248326952:
                if (normMimeType.equals("application/xml")) {
                    value = ".xml";
                    break;
                }
                value = ".bin";
                break;
            case -1248325150:
                if (normMimeType.equals("application/zip")) {
                    value = ".zip";
                    break;
                }
                value = ".bin";
                break;
            case -879267568:
                if (normMimeType.equals("image/gif")) {
                    value = ".gif";
                    break;
                }
                value = ".bin";
                break;
            case -1487394660:
                if (normMimeType.equals("image/jpeg")) {
                    value = ".jpg";
                    break;
                }
                value = ".bin";
                break;
            case -1487018032:
                if (normMimeType.equals("")) {
                    value = "";
                    break;
                }
                value = ".bin";
                break;
            case -879258763:
                if (normMimeType.equals("image/png")) {
                    value = ".png";
                    break;
                }
                value = ".bin";
                break;
            case -903334221:
                if (normMimeType.equals("application/problem+json")) {
                    value = ".json";
                    break;
                }
                value = ".bin";
                break;
            case -1082243251:
                if (normMimeType.equals("text/html")) {
                    value = ".html";
                    break;
                }
                value = ".bin";
                break;
            case -1004747228:
                if (normMimeType.equals("text/csv")) {
                    value = ".csv";
                    break;
                }
                value = ".bin";
                break;
            case -1004727243:
                if (normMimeType.equals("text/xml")) {
                    value = ".xml";
                    break;
                }
                value = ".bin";
                break;
            default:
                value = ".bin";
                break;
        }
        return value;
    }

    public static String decodeUrlComponent(String input) {
        Object obj;

        try {
            String err = ah.x_2.h0(input, "+", "", false);
            obj = URLDecoder.decode(err, ah.a_2.a.name());
        } catch (Throwable throwable) {
            obj = a.a_2.s(throwable);
        }
        if (obj instanceof nd.m_2) {
            obj = null;
        }
        return (String) obj;
    }

    public static String firstLine(String text) {
        String firstPart;
        String secondPart;
        String padding;
        if (text == null) {
            return null;
        } else {
            // The text goes through ah.q_2.f1 with '\r', then with '\n', then ah.q_2.l1; null
            // input and an empty result both give null.
            firstPart = ah.q_2.f1('\r', text, text);
            secondPart = ah.q_2.l1(ah.q_2.f1('\n', firstPart, firstPart)).toString();

            if (secondPart == null) {
                return null;
            }
            else {
                // An empty string is mapped to null here, so callers get either null or a
                // non-empty line.
                padding = secondPart.length() > 0 ? secondPart : null;
                if (padding == null) {
                    return null;
                }
                else {
                    if (padding.length() > FIRST_LINE_MAX_LENGTH) {
                        padding = ah.q_2.j1(FIRST_LINE_MAX_LENGTH, padding);
                    }
                    return padding;
                }
            }
        }
    }
}
