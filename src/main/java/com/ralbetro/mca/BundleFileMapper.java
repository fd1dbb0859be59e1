package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;

/**
 * Maps a path relative to a model bundle to its file (kind 1, TokenCountCoroutine's tokenizer candidates): the
 * canonical file under the bundle directory, so the caller's containment check compares resolved paths.
 */
public final class BundleFileMapper implements app.callbacks.UnaryFunction {
    public final File bundleDir;
    public final int kind;

    public BundleFileMapper(File bundleDir, int kind) {
        this.bundleDir = bundleDir;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object relativePath) {
        try {
            return new File(this.bundleDir, ((String) relativePath).trim()).getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
