/*
 * Result of copyAndHash: the number of bytes written to the temporary archive file and the hex
 * SHA-256 of those same bytes. Equality and hashing use both values.
 */
package agent.packaging;

import app.localapi.Utils;
import runtime.Intrinsics;

public final class CopiedArchive {

    public final long sizeBytes;

    public final String sha256;

    /**
     * sizeBytes is not range-checked here; copyAndHash only produces values from 0 up to its
     * archive limit.
     */
    public CopiedArchive(long sizeBytes, String sha256) {
        Intrinsics.checkNotNullParameter("sha256", sha256);
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopiedArchive)) {
            return false;
        }
        CopiedArchive other = (CopiedArchive) obj;
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The size hash is multiplied by 31 and the digest string's hash added.
        return this.sha256.hashCode() + (Long.hashCode(this.sizeBytes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder b = Utils.buildLong(this.sizeBytes, "CopiedArchive(sizeBytes=", ", sha256=", this.sha256);
        b.append(")");
        return b.toString();
    }
}
