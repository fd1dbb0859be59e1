/*
 * Pairs a File with a required flag, compared and hashed over both.
 */
package com.ralbetro.mca;

import java.io.File;
import support.Intrinsics;

public final class ManifestComponentPath {
    public final File file;
    public final boolean required;

    public ManifestComponentPath(File file, boolean z) {
        this.file = file;
        this.required = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestComponentPath)) {
            return false;
        }
        ManifestComponentPath manifestComponentPath = (ManifestComponentPath) obj;
        if (!Intrinsics.areEqual(this.file, manifestComponentPath.file) || this.required != manifestComponentPath.required) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // file must be non-null before hashing because it is dereferenced directly; required adds
        // Boolean.hashCode after the file hash is multiplied by 31.
        return Boolean.hashCode(this.required) + (this.file.hashCode() * 31);
    }

    public final String toString() {
        return "ManifestComponentPath(file=" + this.file + ", required=" + this.required + ")";
    }
}
