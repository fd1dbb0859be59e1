/*
 * Holds the outcome of a reconciliation over owned image URIs as three sets: those kept, those to
 * release and those to forget, with value equality over all three. hashCode calls hashCode on the
 * first and last sets directly, so both must be non-null. toString prints the sets under the
 * retainedOwnedUris, releaseOwnedUris and forgetOwnedUris labels.
 */
package app.chat3;

import java.util.Set;

public final class GrantReconciliationPlan {
    public final Set retainedUris;
    public final Set releaseUris;
    public final Set forgetUris;

    public GrantReconciliationPlan(Set retainedUris, Set releaseUris, Set forgetUris) {
        this.retainedUris = retainedUris;
        this.releaseUris = releaseUris;
        this.forgetUris = forgetUris;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrantReconciliationPlan)) {
            return false;
        }
        GrantReconciliationPlan plan = (GrantReconciliationPlan) other;
        if (!ee.l_2.e(this.retainedUris, plan.retainedUris)) return false;
        if (!ee.l_2.e(this.releaseUris, plan.releaseUris)) return false;
        if (!ee.l_2.e(this.forgetUris, plan.forgetUris)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int res = this.retainedUris.hashCode() * 31;
        int res2 = a7.e_2.a(this.releaseUris, res, 31);
        return this.forgetUris.hashCode() + res2;
    }

    @Override
    public final String toString() {
        return "GenerationImageGrantReconciliationPlan(retainedOwnedUris=" + this.retainedUris + ", releaseOwnedUris=" + this.releaseUris + ", forgetOwnedUris=" + this.forgetUris + ")";
    }
}
