/*
 * Immutable preflight verdict on the privileged peer, holding availability, an optional uid, a
 * ProbeState and a detail line. The constructor null-checks state and detail, then bounds detail.
 * Finally it ties availability to a READY state.
 */
package dsh.vscreen;

import checks.ArgumentChecks;
import text.StringUtils;

/**
 * The preflight's verdict on the privileged peer.
 *
 * @property available whether the peer is available; requires {@link ProbeState#READY}
 * @property uid the observed UID, or null
 * @property state the coarse outcome
 * @property detail bounded single-line explanation
 */
public final class PrivilegedProbe {
    public final boolean available;
    public final Integer uid;
    public final ProbeState state;
    public final String detail;

    public PrivilegedProbe(boolean available, Integer uid, ProbeState state, String detail) {
        ArgumentChecks.notNull("state", state);
        ArgumentChecks.notNull("detail", detail);
        this.available = available;
        this.uid = uid;
        this.state = state;
        this.detail = detail;
        // A detail must be non-blank and at most 300 characters; 300 passes and 301 throws.
        if (StringUtils.isBlank(detail) || detail.length() > 300) {
            throw new IllegalArgumentException("probe detail must be bounded");
        }
        for (int index = 0; index < detail.length(); index++) {
            char ch = detail.charAt(index);
            // Rejects characters below space and in the range 127 to 159, so a detail containing a
            // line break or tab throws.
            if (ch < ' ' || (127 <= ch && ch < 160)) {
                throw new IllegalArgumentException("probe detail must be single-line");
            }
        }
        // Only available=true is constrained; an unavailable probe may carry READY or any other
        // state.
        if (this.available && this.state != ProbeState.READY) {
            throw new IllegalArgumentException("an available probe must be READY");
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivilegedProbe)) return false;
        PrivilegedProbe that = (PrivilegedProbe) o;
        if (this.available != that.available) return false;
        if (!ArgumentChecks.equal(this.uid, that.uid)) return false;
        if (this.state != that.state) return false;
        return ArgumentChecks.equal(this.detail, that.detail);
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.available);
        // A null uid contributes 0, the same as uid 0 (Integer.hashCode(0) is 0), but the two
        // still differ under equals.
        result = (result * 31) + (this.uid == null ? 0 : this.uid.hashCode());
        return ((result * 31) + this.state.hashCode()) * 31 + this.detail.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DshPrivilegedProbe(available=");
        sb.append(this.available);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }
}
