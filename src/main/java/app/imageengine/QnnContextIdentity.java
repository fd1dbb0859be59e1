/*
 * Identifies a context by its size in bytes and its sha256 string; two identities are equal only
 * when both values match.
 */
package app.imageengine;

import app.localapi.Utils;
import support.Checks;

public final class QnnContextIdentity {
    public final long sizeBytes;
    public final String sha256;

    public QnnContextIdentity(long sizeBytes, String sha256) {
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnContextIdentity)) {
            return false;
        }
        QnnContextIdentity qnnContextIdentity = (QnnContextIdentity) obj;
        if (this.sizeBytes != qnnContextIdentity.sizeBytes) {
            return false;
        }
        if (!Checks.areEqual(this.sha256, qnnContextIdentity.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode of the size, times 31, plus the sha256 hash, so sha256 must be non-null
        // here.
        return this.sha256.hashCode() + (Long.hashCode(this.sizeBytes) * 31);
    }

    public final String toString() {
        // Only the closing parenthesis is appended to the builder that Utils.buildLong returns for
        // these parts.
        StringBuilder sb = Utils.buildLong(this.sizeBytes, "QnnContextIdentity(sizeBytes=", ", sha256=", this.sha256);
        sb.append(")");
        return sb.toString();
    }
}
