/*
 * Holds a policy version and a grant id and compares instances on those two fields. The
 * grantedSourceIds that toString prints come from one shared static value, so they are the same
 * for every instance.
 */
package agent.approval;

import app.format.StringBuilders;

public final class Allowed {
    public final String grantId;
    public final long policyVersion;

    public Allowed(long policyVersion, String grantId) {
        ee.l_2.i("grantId", grantId);
        this.policyVersion = policyVersion;
        this.grantId = grantId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Allowed)) {
            return false;
        }
        Allowed allowed = (Allowed) other;
        if (this.policyVersion != allowed.policyVersion) {
            return false;
        }
        if (!ee.l_2.e(this.grantId, allowed.grantId)) {
            return false;
        }
        od.w_2 grantedSourceIds = od.w_2.a;
        if (!grantedSourceIds.equals(grantedSourceIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For policyVersion 2 and a grantId whose hash is h, this yields (h + 62) * 31 + 1.
        return (this.grantId.hashCode() + Long.hashCode(this.policyVersion) * 31) * 31 + 1;
    }

    public final String toString() {
        return StringBuilders.beginWithLong(this.policyVersion, "Allowed(policyVersion=", ", grantId=", this.grantId)
                .append(", grantedSourceIds=").append(od.w_2.a).append(")").toString();
    }
}
