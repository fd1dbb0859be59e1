/*
 * Decides whether a path under a data root is off limits: it answers true for paths that fail
 * validation and for paths matching one of the fixed protected names, such as sessions,
 * attachments, workspace, config and the credential files.
 */
package app.recovery;

import pointer.icon.StringBuilderUtils;
import ee.l_2;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import app.importer.SharedHelpers;
import text.StringUtils;

public final class ProtectedPathGuard {
    public static final List protectedPrefixes = SharedHelpers.listOfElements("sessions", "sessions-deleted", "attachments", "workspace", "config", ".credentials.yaml", ".credentials");
    public final List extraPrefixes;
    public final List prefixes;
    public final File root;

    public ProtectedPathGuard(File file, List list) {
        l_2.i("protectedPrefixes", protectedPrefixes);
        this.extraPrefixes = list;
        this.prefixes = protectedPrefixes;
        this.root = file;
    }

    /**
     * Returns at the first matching prefix and false when none match; an empty prefixes list would
     * leave only invalid paths protected. A match is either exact equality, such as "config", or a
     * startsWithPrefix test built from the prefix plus "/".
     */
    public final boolean isProtected(String str) {
        l_2.i("relativePath", str);
        String normalizedPath = StringUtils.trimChar(str, '/');
        // A path that fails validation is always treated as protected.
        if (!FileUtils.isSafeRelativePath(normalizedPath)) {
            return true;
        }
        List list = this.prefixes;
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            if (normalizedPath.equals(str2) || StringBuilderUtils.startsWithPrefix(str2, "/", normalizedPath, false)) {
                return true;
            }
        }
        return false;
    }
}
