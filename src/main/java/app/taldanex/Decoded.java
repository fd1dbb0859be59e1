/*
 * Successful BackupReadResult that wraps a decoded TaldaNexEnvelope, and equality, hash and string
 * form all delegate to that envelope, so two results with equal envelopes compare equal.
 */
package app.taldanex;

import ee.Intrinsics;

public final class Decoded implements BackupReadResult {
    public final TaldaNexEnvelope envelope;

    public Decoded(TaldaNexEnvelope taldaNexEnvelope) {
        this.envelope = taldaNexEnvelope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Decoded)) {
            return false;
        }
        return Intrinsics.areEqual(this.envelope, ((Decoded) obj).envelope);
    }

    @Override
    public final int hashCode() {
        return this.envelope.hashCode();
    }

    @Override
    public final String toString() {
        return "Decoded(envelope=" + this.envelope + ")";
    }
}
