/*
 * Wraps one managed LiteRT-LM file for recovery, as a value whose equality and hash are those of
 * the File.
 */
package app.models;

import support.Checks;

import java.io.File;

public final class RecoverableManagedLiteRtLmFile {
    public final File file;

    public RecoverableManagedLiteRtLmFile(File file) {
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverableManagedLiteRtLmFile)) {
            return false;
        }
        // Two instances are equal when their File pathnames are equal.
        return Checks.isEqual(this.file, ((RecoverableManagedLiteRtLmFile) obj).file);
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "RecoverableManagedLiteRtLmFile(file=" + this.file + ")";
    }
}
