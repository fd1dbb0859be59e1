/*
 * Immutable value pairing a byte count with a SHA-256 string, compared field by field, so two
 * copies with the same size and digest are equal.
 */
package agent.packaging;

import app.localapi.Utils;

import java.util.Objects;

public final class CopiedArtifact {
    public final long sizeBytes;
    public final String sha256;

    public CopiedArtifact(long sizeBytes, String sha256) {
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopiedArtifact)) {
            return false;
        }
        CopiedArtifact that = (CopiedArtifact) other;
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        // The digest is compared with Objects.equals, so two null digests count as equal.
        return Objects.equals(this.sha256, that.sha256);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.sizeBytes);
        // Combines both field hashes with the usual 31 multiplier, so equal objects hash alike.
        return this.sha256.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return Utils.buildLong(this.sizeBytes, "Copied(sizeBytes=", ", sha256=", this.sha256).append(')').toString();
    }
}
