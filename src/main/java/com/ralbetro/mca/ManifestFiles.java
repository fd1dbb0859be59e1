package com.ralbetro.mca;

import java.io.File;

/** A bundle's manifest.json (AssetFileOps kind 4). */
public final class ManifestFiles {
    private ManifestFiles() {
    }

    /** True when the file is a non-empty file whose text is a JSON object. */
    public static boolean isValid(File manifest) {
        if (!manifest.isFile() || manifest.length() <= 0L) {
            return false;
        }
        try {
            new org.json.JSONObject(kotlin.io.FilesKt.readText(manifest, kotlin.text.Charsets.UTF_8));
            return true;
        } catch (Exception unreadable) {
            return false;
        }
    }
}
