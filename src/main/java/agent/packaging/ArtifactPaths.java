package agent.packaging;

import text.IntegerParser;
import text.Regex;
import text.StringUtils;
import app.task.CollectionUtils;
import runtime.Intrinsics;
import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import support.BooleanLabelAppender;

public abstract class ArtifactPaths {

    public static final Regex CONTROL_CHARS = new Regex("[\\u0000-\\u001f\\u007f]");

    public static String normalizeName(String value) {
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFC);
        Intrinsics.checkNotNullExpressionValue("normalize(...)", normalized);
        String lowerCase = normalized.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        return lowerCase;
    }

    // Returns the path if it is a safe, NFC-normalized path under artifacts/, otherwise null.
    public static String validateRelativePath(String relativePath, AgentTaskPackageLimits limits) {
        Intrinsics.checkNotNullParameter("path", relativePath);
        Intrinsics.checkNotNullParameter("limits", limits);
        if (relativePath.length() == 0 || relativePath.length() > 1024) {
            return null;
        }
        for (int i = 0; i < relativePath.length(); i++) {
            char c = relativePath.charAt(i);
            if (c < ' ' || c == 127) {
                return null;
            }
        }
        if (StringUtils.containsChar(relativePath, '\\')) {
            return null;
        }
        if (IntegerParser.startsWith(relativePath, "/", false) || IntegerParser.startsWith(relativePath, "~", false)) {
            return null;
        }
        if (BooleanLabelAppender.matchesPattern("^[A-Za-z]:", "compile(...)", relativePath)) {
            return null;
        }
        if (CONTROL_CHARS.containsMatch(relativePath)) {
            return null;
        }
        String normalized = Normalizer.normalize(relativePath, Normalizer.Form.NFC);
        if (!Intrinsics.areEqual(normalized, relativePath) || normalized.codePointCount(0, normalized.length()) > 512) {
            return null;
        }
        List segments = StringUtils.splitChars(normalized, new char[]{'/'}, 0, 6);
        if (segments.size() > 16) {
            return null;
        }
        String prefix = StringUtils.removeSuffix("artifacts/", "/");
        if (!Intrinsics.areEqual(CollectionUtils.first(segments), prefix) || segments.size() < 2) {
            return null;
        }
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                return null;
            }
        }
        if (segments.size() >= 3 && Intrinsics.areEqual(segments.get(1), ".versions")) {
            return null;
        }
        return normalized;
    }
}
