/*
 * Immutable pairing of image generation options with a working directory, compared and hashed on
 * both fields.
 */
package com.ralbetro.mca;

import java.io.File;

public final class LocalImageInputDispatch {
    public final LocalImageGenerationOptions options;
    public final File directory;

    public LocalImageInputDispatch(LocalImageGenerationOptions localImageGenerationOptions, File file) {
        this.options = localImageGenerationOptions;
        this.directory = file;
    }

    /**
     * Options are compared first, then the directory, both with ee.l_2.e.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageInputDispatch)) {
            return false;
        }
        LocalImageInputDispatch localImageInputDispatch = (LocalImageInputDispatch) obj;
        if (!ee.l_2.e(this.options, localImageInputDispatch.options)) {
            return false;
        }
        if (ee.l_2.e(this.directory, localImageInputDispatch.directory)) {
            return true;
        }
        return false;
    }

    /**
     * Example: with an options hash of 2 and a directory hash of 5, the result is 5 + 2 * 31 = 67.
     */
    public final int hashCode() {
        return this.directory.hashCode() + (this.options.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalImageInputDispatch(options=");
        sb.append(this.options);
        sb.append(", directory=");
        sb.append(this.directory);
        sb.append(")");
        return sb.toString();
    }
}
