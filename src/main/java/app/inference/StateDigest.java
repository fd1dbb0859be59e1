/*
 * Pairs a SHA-256 string with a size in bytes. The digest text must be non-null, and equality
 * covers both fields.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import runtime.Checks;

public final class StateDigest {
    public final String sha256;
    public final long sizeBytes;

    public StateDigest(String sha256, long sizeBytes) {
        Checks.notNull("sha256", sha256);
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateDigest)) {
            return false;
        }
        StateDigest stateDigest = (StateDigest) obj;
        return Checks.equal(this.sha256, stateDigest.sha256) && this.sizeBytes == stateDigest.sizeBytes;
    }

    public final int hashCode() {
        // sha256 is hashed directly because the constructor null-checks it, and sizeBytes is then
        // added.
        return Long.hashCode(this.sizeBytes) + (this.sha256.hashCode() * 31);
    }

    public final String toString() {
        // The size is passed first but printed after the sizeBytes label, following the label
        // order.
        StringBuilder sb = ComposeUtilsKt.newBuilder(this.sizeBytes, "StateDigest(sha256=", this.sha256, ", sizeBytes=");
        sb.append(")");
        return sb.toString();
    }
}
