/*
 * Identifies a payload by its version string and archive digest. Two identities are equal only
 * when both strings match.
 */
package app.recovery;

import a7.e_2;
import ee.l_2;

public final class PayloadIdentity {
    public final String payloadVersion;
    public final String archiveSha256;

    /**
     * Neither argument is checked, but hashCode calls hashCode on both, so both must be non-null
     * before hashing.
     */
    public PayloadIdentity(String payloadVersion, String archiveSha256) {
        this.payloadVersion = payloadVersion;
        this.archiveSha256 = archiveSha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayloadIdentity)) {
            return false;
        }
        PayloadIdentity other = (PayloadIdentity) o;
        if (!l_2.e(payloadVersion, other.payloadVersion)) {
            return false;
        }
        if (!l_2.e(archiveSha256, other.archiveSha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: payloadVersion "1" and archiveSha256 "a" give 49*31 + 97 = 1616.
        int result = payloadVersion.hashCode() * 31;
        return archiveSha256.hashCode() + result;
    }

    @Override
    public final String toString() {
        return e_2.l("DshInstalledPayloadIdentity(payloadVersion=", payloadVersion, ", archiveSha256=",
                archiveSha256, ")");
    }
}
