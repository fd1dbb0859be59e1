package com.ralbetro.mca;

import java.io.File;
import java.util.Locale;

/**
 * Which entries a walk over a model folder leaves out. Worked out from ActionDispatcher, whose
 * file filter (kind 28) and directory filter (kind 27) both skip what isIgnored names.
 */
public final class FileFilters {

    private FileFilters() {
    }

    /** Hidden entries (a name starting with '.') and macOS archive leftovers ("__MACOSX"). */
    public static final boolean isIgnored(File file) {
        String name = file.getName();
        return name.startsWith(".") || name.toUpperCase(Locale.ROOT).equals("__MACOSX");
    }
}
