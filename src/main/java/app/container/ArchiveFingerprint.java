/*
 * Pairs an archive's byte count with its SHA-256 text. Equality and hash both use these two
 * fields, so two fingerprints match only when the size and the digest string agree.
 */
package app.container;

import app.lang.Checks;
import app.localapi.Utils;

/** Size and SHA-256 of an archive. */
public final class ArchiveFingerprint {

    public final long bytes;

    public final String sha256;

    public ArchiveFingerprint(long bytes, String sha256) {
        // Only sha256 goes through Checks.requireParam. bytes is a primitive long and gets no
        // check.
        Checks.requireParam("sha256", sha256);
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ArchiveFingerprint)) {
            return false;
        } else {
            ArchiveFingerprint other = (ArchiveFingerprint) o;
            if (this.bytes != other.bytes) {
                return false;
            } else {
                return Checks.equal(this.sha256, other.sha256);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the size hash times 31 plus the digest's hash. It covers the same two fields
        // that equals compares.
        return Long.hashCode(this.bytes) * 31 + this.sha256.hashCode();
    }

    @Override
    public final String toString() {
        // Utils.buildLong starts the text with the size and the digest labels, and the closing
        // parenthesis is appended here.
        return Utils.buildLong(this.bytes, "ArchiveFingerprint(bytes=", ", sha256=", this.sha256).append(")").toString();
    }
}
