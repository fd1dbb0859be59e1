/*
 * Value that describes one exported file: the File, its byte count and a SHA-256 string, compared
 * field by field.
 */
package app.recovery;

import app.support.HashUtils;
import ee.l_2;
import java.io.File;

public final class Exported {
    public final File file;
    public final long bytes;
    public final String sha256;

    /**
     * The parameter order is bytes, file, sha256, which differs from the field order. No argument
     * is checked, yet hashCode calls file.hashCode() and sha256.hashCode(), so both must be
     * non-null.
     */
    public Exported(long bytes, File file, String sha256) {
        this.file = file;
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exported)) {
            return false;
        }
        Exported exported = (Exported) other;
        if (!l_2.e(this.file, exported.file)) {
            return false;
        }
        if (this.bytes != exported.bytes) {
            return false;
        }
        if (!l_2.e(this.sha256, exported.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.file.hashCode();
        // The file hash times 31 is passed with bytes to HashUtils.hashLong, and the sha256 hash
        // is added last.
        return this.sha256.hashCode() + HashUtils.hashLong(this.bytes, result * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Exported(file=").append(this.file).append(", bytes=").append(this.bytes);
        return HashUtils.appendAndFinish(append, ", sha256=", this.sha256, ")");
    }
}
