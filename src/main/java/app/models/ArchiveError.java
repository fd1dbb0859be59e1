package app.models;

import java.io.File;

/**
 * Which directories the model scans of the managed root do not walk into: hidden ones (a name
 * starting with '.', such as partial downloads kept by the app or by the system) and archive
 * leftovers (__MACOSX). Worked out from ModelScanner.scanGguf and scanLitertlm.
 */
public final class ArchiveError {
    private ArchiveError() {
    }

    public static final boolean isIgnoredDirectory(File directory) {
        String name = directory.getName();
        return name.startsWith(".") || name.equals("__MACOSX");
    }
}
