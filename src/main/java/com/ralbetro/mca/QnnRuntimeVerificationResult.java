/*
 * Immutable pair of a verification outcome, held as a kotlin.Pair, and optional image execution
 * evidence, with equality, hashing and printing over both.
 */
package com.ralbetro.mca;

public final class QnnRuntimeVerificationResult {
    public final kotlin.Pair verification;
    public final QnnImageExecutionEvidence execution;

    public QnnRuntimeVerificationResult(kotlin.Pair verification, QnnImageExecutionEvidence execution) {
        this.verification = verification;
        this.execution = execution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QnnRuntimeVerificationResult)) return false;
        QnnRuntimeVerificationResult that = (QnnRuntimeVerificationResult) other;
        if (!ee.l_2.e(this.verification, that.verification)) return false;
        if (!ee.l_2.e(this.execution, that.execution)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // verification.hashCode() is called directly, while a null execution contributes 0; with
        // execution absent the hash is the verification hash times 31.
        int h = this.verification.hashCode();
        h = h * 31 + (this.execution == null ? 0 : this.execution.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "QnnRuntimeVerificationResult(verification=" + this.verification + ", execution=" + this.execution + ")";
    }
}
