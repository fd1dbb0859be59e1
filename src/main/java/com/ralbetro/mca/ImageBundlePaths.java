package com.ralbetro.mca;

import java.io.File;

/** A bundle component's file under its bundle root (AssetFileOps kind 0): ModelImportUtils.resolveRelativeFile under this name. */
public final class ImageBundlePaths {
    private ImageBundlePaths() {
    }

    /** The file relativePath names inside root, or null when it is blank, absolute or leads outside root. */
    public static File resolveRelativePath(File root, String relativePath) {
        return ModelImportUtils.resolveRelativeFile(root, relativePath);
    }
}
