package paths;

import app.skill.SkillError;
import app.skill.SkillErrorCode;
import app.skill.SkillException;
import java.text.Normalizer;
import java.util.ArrayList;

/**
 * Path rules for the entries of a Skill package: the same rules as the tool packages' PackagePaths (no blank or
 * absolute path, no control characters or backslashes, no empty, "." or ".." segment, NFC segments of at most 255
 * characters, at most 16 segments and 512 characters), failing with the Skill error codes (INVALID_PATH,
 * PATH_DEPTH_EXCEEDED). Worked out from ZipPackageReader's Skill mode, which checks that a local header's name
 * normalizes to the central directory's path.
 */
public final class SkillPaths {
    private SkillPaths() {
    }

    /** A directory path without its trailing slashes, normalized; field names the entry in a failure. */
    public static String normalizeDirectoryPath(String raw, String field) {
        String trimmed = raw;
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        checkRawPath(trimmed, field);
        if (trimmed.isEmpty()) {
            throw fail(SkillErrorCode.INVALID_PATH, "directory path is empty", field);
        }
        return normalizePath(trimmed, field);
    }

    /** A file path, normalized; it must not end with '/'. */
    public static String normalizeFilePath(String raw, String field) {
        checkRawPath(raw, field);
        if (raw.endsWith("/")) {
            throw fail(SkillErrorCode.INVALID_PATH, "a file path must not end with '/'", field);
        }
        return normalizePath(raw, field);
    }

    private static void checkRawPath(String path, String field) {
        if (path.trim().isEmpty()) {
            throw fail(SkillErrorCode.INVALID_PATH, "path must not be blank", field);
        }
        for (int i = 0; i < path.length(); i++) {
            if (Character.isISOControl(path.charAt(i))) {
                throw fail(SkillErrorCode.INVALID_PATH, "path contains control characters", field);
            }
        }
        if (path.indexOf('\\') >= 0) {
            throw fail(SkillErrorCode.INVALID_PATH, "backslashes are not accepted in Skill paths", field);
        }
        if (path.startsWith("/") || (path.length() >= 2 && path.charAt(1) == ':')) {
            throw fail(SkillErrorCode.INVALID_PATH, "absolute paths are not allowed", field);
        }
    }

    private static String normalizePath(String path, String field) {
        ArrayList<String> normalized = new ArrayList<>();
        for (String segment : path.split("/", -1)) {
            if (segment.equals(".")) {
                continue;
            }
            if (segment.isEmpty()) {
                throw fail(SkillErrorCode.INVALID_PATH, "path contains an empty segment", field);
            }
            if (segment.equals("..")) {
                throw fail(SkillErrorCode.INVALID_PATH, "path traversal is not allowed", field);
            }
            if (segment.length() > 255) {
                throw fail(SkillErrorCode.INVALID_PATH, "path segment is too long", field);
            }
            String nfc = Normalizer.normalize(segment, Normalizer.Form.NFC);
            if (nfc.isEmpty() || nfc.equals(".") || nfc.equals("..") || nfc.indexOf('/') >= 0 || nfc.indexOf('\\') >= 0) {
                throw fail(SkillErrorCode.INVALID_PATH, "path segment is not valid after normalization", field);
            }
            normalized.add(nfc);
        }
        if (normalized.isEmpty()) {
            throw fail(SkillErrorCode.INVALID_PATH, "path normalizes to nothing", field);
        }
        if (normalized.size() > 16) {
            throw fail(SkillErrorCode.PATH_DEPTH_EXCEEDED, "path depth exceeds 16", field);
        }
        String joined = String.join("/", normalized);
        if (joined.length() > 512) {
            throw fail(SkillErrorCode.INVALID_PATH, "path is too long", field);
        }
        return joined;
    }

    private static SkillException fail(SkillErrorCode code, String message, String field) {
        return new SkillException(new SkillError(code, message, field, null), null);
    }
}
