/*
 * Immutable value holding a hash string named sha256, a byte size and a binary flag, with
 * equality, hashing and text form all derived from those three fields.
 */
package app.agent2;

import ee.l_2;

public final class CopyOutcome {
    public final boolean binaryDetected;
    public final String sha256;
    public final long sizeBytes;

    public CopyOutcome(final boolean binaryDetected, final long sizeBytes, final String sha256) {
        l_2.i("sha256", sha256);
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.binaryDetected = binaryDetected;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyOutcome)) {
            return false;
        } else {
            final CopyOutcome that = (CopyOutcome) other;
            // Compares the hash string first, then the size, then the flag, and returns false at
            // the first mismatch.
            if (!l_2.e(this.sha256, that.sha256)) {
                return false;
            } else if (this.sizeBytes != that.sizeBytes) {
                return false;
            } else {
                return this.binaryDetected == that.binaryDetected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Expands to (sha256.hashCode() * 31 + Long.hashCode(sizeBytes)) * 31 +
        // Boolean.hashCode(binaryDetected). It covers exactly the fields that equals compares, so
        // equal objects hash alike.
        return Boolean.hashCode(this.binaryDetected) + (Long.hashCode(this.sizeBytes) + this.sha256.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("CopyOutcome(sha256=");
        builder.append(this.sha256);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", binaryDetected=");
        builder.append(this.binaryDetected);
        builder.append(")");
        return builder.toString();
    }
}
