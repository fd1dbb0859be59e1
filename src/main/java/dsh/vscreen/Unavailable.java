/*
 * Carries a detail string plus a failure code that is fixed at FailureCode.CONSENT_REQUIRED in
 * both toString and hashCode. Equality compares detail alone.
 */
package dsh.vscreen;

/**
 * No usable capture authority, with the reason as a fact.
 *
 * @property detail explanation
 */
public final class Unavailable {
    public final String detail;

    public Unavailable(String detail) {
        FailureCode code2 = FailureCode.INVALID_REQUEST;
        this.detail = detail;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Unavailable)) return false;
        Unavailable that = (Unavailable) o;
        FailureCode code = FailureCode.INVALID_REQUEST;
        // detail is dereferenced, so equals expects a non-null detail; the constructor stores
        // whatever it is given.
        if (!this.detail.equals(that.detail)) return false;
        return true;
    }

    public int hashCode() {
        int result = FailureCode.CONSENT_REQUIRED.hashCode();
        return (result * 31) + this.detail.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Unavailable(code=");
        sb.append(FailureCode.CONSENT_REQUIRED);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }
}
