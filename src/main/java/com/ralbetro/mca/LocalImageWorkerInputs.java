/*
 * Pairs the generation options with a directory as one value, compared and hashed on both fields.
 */
package com.ralbetro.mca;

import intrinsics.Intrinsics;
import java.io.File;

public final class LocalImageWorkerInputs
{

    public final LocalImageGenerationOptions options;
    public final File directory;

    public LocalImageWorkerInputs(LocalImageGenerationOptions options, File directory) {
        this.options = options;
        this.directory = directory;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageWorkerInputs)) {
            return false;
        }
        LocalImageWorkerInputs localImageWorkerInputs = (LocalImageWorkerInputs) obj;
        return Intrinsics.areEqual(this.options, localImageWorkerInputs.options) && Intrinsics.areEqual(this.directory, localImageWorkerInputs.directory);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs both to be non-null.
        return this.directory.hashCode() + (this.options.hashCode() * 31);
    }

    public final String toString() {
        // The printed form relies on each field's own toString.
        return "LocalImageWorkerInputs(options=" + this.options + ", directory=" + this.directory + ")";
    }
}
