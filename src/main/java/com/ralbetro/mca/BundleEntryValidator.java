package com.ralbetro.mca;

import java.io.File;

/** Resolves a bundle entry against its bundle root (AssetFileOps kinds 7 to 12), as kind 0 resolves a component. */
public final class BundleEntryValidator {
    private BundleEntryValidator() {
    }

    /** The entry's file inside root, or null when its path is blank, absolute or leads outside root. */
    public static File validate(BundleEntry entry, File root) {
        return ModelImportUtils.resolveRelativeFile(root, entry.relativePath());
    }
}
