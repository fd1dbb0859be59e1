/*
 * Admission outcome that turns a request away with a DenialReason and an optional free-form
 * detail. It implements AdmissionResult alongside Admitted.
 */
package access.capability;

import ee.l_2;

public final class Refused implements AdmissionResult {
    public final DenialReason reason;
    public final String detail;

    public Refused(DenialReason reason, String detail) {
        this.reason = reason;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        Refused refused = (Refused) obj;
        if (this.reason != refused.reason) {
            return false;
        }
        if (!l_2.e(this.detail, refused.detail)) {
            return false;
        }
        return true;
    }

    /**
     * A null detail adds 0, but reason is hashed directly, so calling hashCode with a null reason
     * throws NullPointerException.
     */
    public final int hashCode() {
        int hashCode = this.reason.hashCode() * 31;
        String str = this.detail;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ", detail=" + this.detail + ")";
    }
}
