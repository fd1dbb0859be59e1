package app.npu.qnn;

import ah.x_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class PathChecker {
    public static final PathChecker INSTANCE = new PathChecker();

    // True when the file's absolute path starts with one of the system partition prefixes.
    public static final boolean isVendorPath(PathChecker pathChecker, File file) {
        // Throws NullPointerException when pathChecker is null; the instance is not used
        // otherwise.
        pathChecker.getClass();
        String normalizedPath = x_2.i0(file.getAbsolutePath(), '\\', '/');
        List vendorPrefixes = LibrarySearchPaths.vendorPrefixes;
        // An empty prefix list yields false, and the first matching prefix returns true.
        if (vendorPrefixes == null || !vendorPrefixes.isEmpty()) {
            Iterator it = vendorPrefixes.iterator();
            while (it.hasNext()) {
                if (x_2.m0(normalizedPath, (String) it.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the directory lies on a system partition, the directories the QNN scanner trusts. */
    public static boolean isPlatformDirectory(File file) {
        return isVendorPath(INSTANCE, file);
    }
}
