package com.ralbetro.mca;

import java.io.File;

/**
 * The SHA-256 of an installed model file as 64 lowercase hex digits (ImageEngineLambda kind 0, when
 * the download gave no hash). The store is the registry the record goes into; the hash is the file's.
 */
public final class FileHasher {
    private FileHasher() {
    }

    public static String sha256(ModelStore store, File file) {
        return app.hashing.FileHashesKt.sha256Of(file);
    }
}
