/*
 * Wraps LocalModelFiles.hasModelFiles as a one-argument callback bound to a stored EngineType.
 */
package com.ralbetro.mca;

import java.io.File;

public final class DirectoryPredicate implements app.callbacks.UnaryFunction {
    public final EngineType config;
    public final int mode;

    public DirectoryPredicate(EngineType engineConfig, int mode) {
        this.mode = mode;
        this.config = engineConfig;
    }

    @Override
    public final Object c(Object obj) {
        // Both branches run the same steps, so mode never changes the answer, and an argument that
        // is not a File throws ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                ee.l_2.i("directory", file);
                return LocalModelFiles.hasModelFiles(file, this.config);
            default:
                File directory = (File) obj;
                ee.l_2.i("directory", directory);
                return LocalModelFiles.hasModelFiles(directory, this.config);
        }
    }
}
