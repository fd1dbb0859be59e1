/*
 * Immutable SessionState for a refused request, pairing a RefusalReason with a short detail
 * string; equality, hashing and the text form all use both fields.
 */
package app.process2;

/**
 * A refusal: the named reason plus a short human-readable detail.
 */
public final class Refused implements SessionState {
    public final RefusalReason reason;
    public final String detail;

    public Refused(RefusalReason reason, String detail) {
        {
            ee.l_2.i("detail", detail);
            this.reason = reason;
            this.detail = detail;
        }
    }

    @Override
    public final boolean equals(Object other) {
        {
            if (this == other) return true;
            if (!(other instanceof Refused)) return false;
            Refused that = (Refused) other;
            // reason is compared by reference and detail with a null-aware string check.
            if (this.reason != that.reason) return false;
            if (!ee.l_2.e(this.detail, that.detail)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        {
            // Hash is 31 * reason.hashCode() + detail.hashCode(); both fields are dereferenced, so
            // hashing a Refused with a null field throws.
            int result = this.reason.hashCode();
            result = result * 31 + this.detail.hashCode();
            return result;
        }
    }

    @Override
    public final String toString() {
        {
            return "Refused(reason=" + this.reason + ", detail=" + this.detail + ")";
        }
    }
}
