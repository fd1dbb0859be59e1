/*
 * Provides static checks on bundle-relative file paths and a shared SHA-256 text pattern that
 * asset validation uses.
 */
package mediatek.contract;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.task.CollectionUtils;
import text.Regex;
import text.StringReplacer;
import text.StringUtils;

public abstract class AssetPaths {

    public static final Regex SHA256_PATTERN = new Regex("[0-9a-fA-F]{64}");

    /** Accepts only relative, non-traversing paths whose first segment is {@code root}. */
    public static final boolean isBundlePath(String path, String root) {
        // Rejects these before splitting: blank text, NUL characters, any colon (which excludes
        // drive letters such as C:), and a leading slash or backslash.
        if (!StringUtils.isBlank(path) && !StringUtils.contains(path, (char) 0) && !StringUtils.contains(path, ':') && !StringUtils.startsWith(path, '/') && !StringUtils.startsWith(path, '\\')) {
            List segments = StringUtils.split(StringReplacer.replace(path, '\\', '/'), new char[]{'/'}, 0, 6);
            if (Objects.equals(CollectionUtils.first(segments), root)) {
                Iterator it = segments.iterator();
                while (it.hasNext()) {
                    String segment = (String) it.next();
                    // Every segment must be non-blank and neither . nor ..; with root assets,
                    // assets/a.png passes while assets/../x fails.
                    if (!StringUtils.isBlank(segment) && !segment.equals(".") && !segment.equals("..")) {
                        continue;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public static final String normalizePath(String path) {
        // Applies the same backslash-to-slash rewrite that isBundlePath performs before splitting.
        return StringReplacer.replace(path, '\\', '/');
    }
}
