package app.files;

import java.io.File;

/**
 * Whether an unpacked payload holds the entry its manifest names: entry (a path relative to root,
 * '/'-separated) is a regular file inside root. Worked out from PayloadInstaller's payload check,
 * which reports "payload is missing the official kernel entry" otherwise.
 */
public final class EntryChecks {
    private EntryChecks() {
    }

    public static boolean hasEntry(File root, String entry) {
        if (entry == null || entry.isEmpty()) {
            return false;
        }
        File file = new File(root, entry);
        try {
            String rootPath = root.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.startsWith(rootPath + File.separator)) {
                return false;
            }
        } catch (java.io.IOException e) {
            return false;
        }
        return file.isFile();
    }
}
