/*
 * Validates package-relative paths and turns them into one slash-joined canonical form.
 * normalizeFilePath and normalizeDirectoryPath (after it trims trailing '/') run checkRawPath on
 * the whole string, then pass it to normalizePath. normalizePath works segment by segment: it
 * drops '.', rejects '..' and empty segments, NFC-normalizes and rechecks each segment, and
 * rejoins them under limits of 255 characters per segment, 16 segments and 512 characters overall.
 * Every failure goes through AppUtils.throwError with a PackageErrorCode and the caller's field
 * name. isSafePath applies the same kinds of limits to an existing string and answers true or
 * false instead of throwing.
 */
package agent.toolpackage;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ah.StringUtils;
import ah.IntegerParser;
import app.inference.AppUtils;
import app.task.CollectionUtils;
import ee.l_2;

public final class PackagePaths {
    /**
     * Sees only the segment list, so a caller coming straight here skips checkRawPath's
     * control-character, leading-'/' and drive-letter checks. Example: "docs/./guide.md" returns
     * "docs/guide.md", while "docs/../x" stops with PATH_TRAVERSAL at the '..' segment.
     */
    public static String normalizePath(String path, String field) {
        List segments = StringUtils.split(path, new char[]{'/'}, 0, 6);
        ArrayList normalized = new ArrayList(segments.size());
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            // Each hash test is paired with an exact equals check on "", "." or "..". Any other
            // segment goes on to the length and NFC checks.
            int hashCode = segment.hashCode();
            if (hashCode != 0) {
                if (hashCode != 46) {
                    if (hashCode == 1472 && segment.equals("..")) {
                        // throwError never returns
                        AppUtils.throwError(PackageErrorCode.PATH_TRAVERSAL, "path traversal is not allowed", field, null, 8);
                        throw null;
                    }
                } else if (segment.equals(".")) {
                    // A "." segment is skipped, not kept, so "a/./b" yields "a/b" and the dot does
                    // not count toward the depth limit.
                    continue;
                }
            } else if (segment.equals("")) {
                AppUtils.throwError(PackageErrorCode.INVALID_PATH, "path contains an empty segment", field, null, 8);
                throw null;
            }
            // The 255-character limit applies to the segment as written, before NFC normalization.
            if (segment.length() > 255) {
                AppUtils.throwError(PackageErrorCode.INVALID_PATH, "path segment is too long", field, null, 8);
                throw null;
            }
            String nfc = Normalizer.normalize(segment, Normalizer.Form.NFC);
            l_2.f(nfc);
            // The segment is rechecked after NFC, so none can end up empty, a dot name, or holding
            // a slash or backslash through normalization.
            if (nfc.length() == 0 || nfc.equals(".") || nfc.equals("..") || StringUtils.contains(nfc, '/') || StringUtils.contains(nfc, '\\')) {
                AppUtils.throwError(PackageErrorCode.INVALID_PATH, "path segment is not valid after normalization", field, null, 8);
                throw null;
            }
            normalized.add(nfc);
        }
        // Reached when every segment was ".", for example "./.", which leaves nothing to join.
        if (normalized.isEmpty()) {
            AppUtils.throwError(PackageErrorCode.INVALID_PATH, "path normalizes to nothing", field, null, 8);
            throw null;
        }
        // Depth counts only the segments left after "." removal, so "./a" has depth 1.
        if (normalized.size() > 16) {
            AppUtils.throwError(PackageErrorCode.PATH_DEPTH_EXCEEDED, "path depth exceeds 16", field, null, 8);
            throw null;
        }
        String joined = CollectionUtils.joinToString(normalized, "/", null, null, null, 62);
        // The 512-character limit applies to the rejoined normalized string, not to the raw input.
        if (joined.length() <= 512) {
            return joined;
        }
        AppUtils.throwError(PackageErrorCode.INVALID_PATH, "path is too long", field, null, 8);
        throw null;
    }

    /**
     * Boolean counterpart of the normalizers that never throws and never rewrites. "." segments
     * are refused rather than dropped, so "a/./b" is false here although normalizePath would
     * accept it. A leading '/', a backslash, any control character, a drive letter, more than 16
     * segments or a segment over 255 characters each give false.
     */
    public static boolean isSafePath(String path) {
        l_2.i("path", path);
        if (path.length() == 0 || path.length() > 512 || StringUtils.startsWith(path, '/') || StringUtils.contains(path, '\\')) {
            return false;
        }
        for (int i = 0; i < path.length(); i++) {
            if (Character.isISOControl(path.charAt(i))) {
                return false;
            }
        }
        // A ':' in second position marks a drive-letter form such as "C:docs".
        if (path.length() >= 2 && path.charAt(1) == ':') {
            return false;
        }
        List segments = StringUtils.split(path, new char[]{'/'}, 0, 6);
        if (!segments.isEmpty()) {
            Iterator it = segments.iterator();
            while (it.hasNext()) {
                String segment = (String) it.next();
                if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                    return false;
                }
            }
        }
        if (segments.size() > 16) {
            return false;
        }
        if (!segments.isEmpty()) {
            Iterator it2 = segments.iterator();
            while (it2.hasNext()) {
                if (((String) it2.next()).length() > 255) {
                    return false;
                }
            }
        }
        return l_2.e(Normalizer.normalize(path, Normalizer.Form.NFC), path);
    }

    /**
     * Trailing '/' is trimmed before any check, so "docs/" normalizes like "docs". A leading '/'
     * is untouched and still fails in checkRawPath as ABSOLUTE_PATH.
     */
    public static String normalizeDirectoryPath(String raw, String field) {
        l_2.i("raw", raw);
        String trimmed = StringUtils.trimEnd(raw, "/");
        checkRawPath(trimmed, field);
        if (trimmed.length() != 0) {
            return normalizePath(trimmed, field);
        }
        AppUtils.throwError(PackageErrorCode.INVALID_PATH, "directory path is empty", field, null, 8);
        throw null;
    }

    /**
     * Here a trailing '/' is an error rather than trimmed. checkRawPath runs first, so "/docs/"
     * reports ABSOLUTE_PATH while "docs/" reports INVALID_PATH.
     */
    public static String normalizeFilePath(String raw, String field) {
        l_2.i("raw", raw);
        checkRawPath(raw, field);
        if (!IntegerParser.endsWith(raw, "/", false)) {
            return normalizePath(raw, field);
        }
        AppUtils.throwError(PackageErrorCode.INVALID_PATH, "a file path must not end with '/'", field, null, 8);
        throw null;
    }

    /**
     * Whole-string checks run before any splitting, in an order that decides which error is
     * reported: blank, control characters, backslash, leading '/', then drive letter. For example
     * "/a\b" fails on the backslash as INVALID_PATH before the absolute-path check is reached.
     */
    public static void checkRawPath(String path, String field) {
        if (StringUtils.isBlank(path)) {
            AppUtils.throwError(PackageErrorCode.INVALID_PATH, "path must not be blank", field, null, 8);
            throw null;
        }
        for (int i = 0; i < path.length(); i++) {
            char charAt = path.charAt(i);
            if (charAt == 0 || Character.isISOControl(charAt)) {
                AppUtils.throwError(PackageErrorCode.INVALID_PATH, "path contains control characters", field, null, 8);
                throw null;
            }
        }
        if (StringUtils.contains(path, '\\')) {
            AppUtils.throwError(PackageErrorCode.INVALID_PATH, "backslashes are not accepted in package paths", field, null, 8);
            throw null;
        }
        if (StringUtils.startsWith(path, '/')) {
            AppUtils.throwError(PackageErrorCode.ABSOLUTE_PATH, "absolute paths are not allowed", field, null, 8);
            throw null;
        }
        if (path.length() >= 2 && path.charAt(1) == ':') {
            AppUtils.throwError(PackageErrorCode.ABSOLUTE_PATH, "drive-letter paths are not allowed", field, null, 8);
            throw null;
        }
    }
}
