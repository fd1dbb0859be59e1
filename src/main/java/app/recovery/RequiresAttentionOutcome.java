/*
 * Recovery outcome that carries a detail string. Two outcomes are equal when their detail strings
 * are equal, and the hash is the string's own hash, so outcomes with the same detail collapse to
 * one key in a map or set.
 */
package app.recovery;

public final class RequiresAttentionOutcome implements RecoveryOutcome {
    public final String detail;

    public RequiresAttentionOutcome(String detail) {
        ee.l_2.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiresAttentionOutcome)) {
            return false;
        }
        return ee.l_2.e(this.detail, ((RequiresAttentionOutcome) obj).detail);
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RequiresAttention(detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }
}
