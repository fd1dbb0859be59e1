/*
 * Immutable result of a sparse mixture-of-experts check. It holds a yes/no flag, optional total
 * and active parameter counts, and the evidence that led to the verdict. Either count may be null
 * when it is not known; equals and hashCode treat null as a value of its own.
 */
package app.models;

import support.Checks;

public final class SparseMoeModelInfo {
    /**
     * Null when the active count is unknown; hashCode counts null as 0.
     */
    public final Double activeParametersB;
    /**
     * Compared by reference in equals, not through equals().
     */
    public final LazyProvider evidence;
    public final boolean isSparseMoe;
    public final Double totalParametersB;

    public SparseMoeModelInfo(boolean isSparseMoe, Double totalParametersB, Double activeParametersB, LazyProvider lazyProvider) {
        // Only the evidence is null-checked; both counts may be null.
        Checks.checkParameterNotNull("evidence", lazyProvider);
        this.isSparseMoe = isSparseMoe;
        this.totalParametersB = totalParametersB;
        this.activeParametersB = activeParametersB;
        this.evidence = lazyProvider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseMoeModelInfo)) {
            return false;
        }
        SparseMoeModelInfo sparseMoeModelInfo = (SparseMoeModelInfo) obj;
        // The counts compare with Double.equals semantics, so NaN equals NaN while 0.0 and -0.0
        // differ.
        if (this.isSparseMoe == sparseMoeModelInfo.isSparseMoe && Checks.isEqual(this.totalParametersB, sparseMoeModelInfo.totalParametersB) && Checks.isEqual(this.activeParametersB, sparseMoeModelInfo.activeParametersB) && this.evidence == sparseMoeModelInfo.evidence) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int totalHash;
        // Computes ((flag*31 + total)*31 + active)*31 + evidence, with 0 standing in for a null
        // count.
        int hashCode = Boolean.hashCode(this.isSparseMoe) * 31;
        int activeHash = 0;
        Double total = this.totalParametersB;
        if (total == null) {
            totalHash = 0;
        } else {
            totalHash = total.hashCode();
        }
        int partial = (hashCode + totalHash) * 31;
        Double active = this.activeParametersB;
        if (active != null) {
            activeHash = active.hashCode();
        }
        return this.evidence.hashCode() + ((partial + activeHash) * 31);
    }

    public final String toString() {
        return "SparseMoeModelInfo(isSparseMoe=" + this.isSparseMoe + ", totalParametersB=" + this.totalParametersB + ", activeParametersB=" + this.activeParametersB + ", evidence=" + this.evidence + ")";
    }
}
