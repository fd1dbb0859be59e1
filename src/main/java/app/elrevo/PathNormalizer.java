package app.elrevo;

import java.util.ArrayList;
import java.util.List;

/**
 * Script path policy of an MCA executable-v2 package: a relative '/'-separated path to a .js file,
 * without '..' segments or absolute roots. Worked out from its callers: ManifestParser.normalizeEntry
 * (null means rejected, otherwise the result replaces the raw text), ExecutableToolPackageManifest
 * and PackageTranslator.checkScriptPath (a path must already equal its normalised form).
 */
public final class PathNormalizer {
    private PathNormalizer() {
    }

    /** Drops empty and "." segments; returns null for any path outside the policy. */
    public static String normalize(String raw) {
        if (raw == null || raw.isEmpty() || raw.length() > 512) {
            return null;
        }
        // Absolute roots: '/', a backslash path or a drive letter.
        if (raw.startsWith("/") || raw.indexOf('\\') >= 0 || raw.indexOf(':') >= 0) {
            return null;
        }
        List<String> segments = new ArrayList<>();
        for (String segment : raw.split("/", -1)) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                return null;
            }
            for (int i = 0; i < segment.length(); i++) {
                if (Character.isISOControl(segment.charAt(i))) {
                    return null;
                }
            }
            segments.add(segment);
        }
        if (segments.isEmpty()) {
            return null;
        }
        String normalized = String.join("/", segments);
        if (!normalized.endsWith(".js") || normalized.length() <= 3
                || segments.get(segments.size() - 1).equals(".js")) {
            return null;
        }
        return normalized;
    }
}
