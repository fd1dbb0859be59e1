/*
 * Immutable record of textual-inversion execution evidence. It holds a binding fingerprint that
 * may be null, the binding stage name and a count of conditioning consumptions. Equality compares
 * all three fields, and toString lists them in declaration order.
 */
package com.ralbetro.mca;

public final class VerifiedTextualInversionExecutionEvidence {
    public final String bindingFingerprint;
    public final String bindingStage;
    /**
     * Stored as a signed long with no range check, so a negative count is kept as given.
     */
    public final long conditioningConsumptionCount;

    /**
     * Only bindingStage goes through ee.l_2.i. hashCode treats a null bindingFingerprint as 0, so a
     * null fingerprint is stored and can still be hashed.
     */
    public VerifiedTextualInversionExecutionEvidence(String str, String str2, long j) {
        ee.l_2.i("bindingStage", (Object) str2);
        this.bindingFingerprint = str;
        this.bindingStage = str2;
        this.conditioningConsumptionCount = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedTextualInversionExecutionEvidence)) {
            return false;
        }
        VerifiedTextualInversionExecutionEvidence verifiedTextualInversionExecutionEvidence = (VerifiedTextualInversionExecutionEvidence) obj;
        if (!ee.l_2.e(this.bindingFingerprint, verifiedTextualInversionExecutionEvidence.bindingFingerprint) || !ee.l_2.e(this.bindingStage, verifiedTextualInversionExecutionEvidence.bindingStage) || this.conditioningConsumptionCount != verifiedTextualInversionExecutionEvidence.conditioningConsumptionCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked case: with a null fingerprint the first term is 0 * 31 = 0. l.e0_2.d then
        // receives that 0, 31 and bindingStage, and Long.hashCode of the count is added at the end
        // without a multiply.
        return l.e0_2.d((this.bindingFingerprint == null ? 0 : this.bindingFingerprint.hashCode()) * 31, 31, this.bindingStage) + Long.hashCode(this.conditioningConsumptionCount);
    }

    @Override
    public final String toString() {
        StringBuilder v = l.e0_2.v("VerifiedTextualInversionExecutionEvidence(bindingFingerprint=", this.bindingFingerprint, ", bindingStage=", this.bindingStage, ", conditioningConsumptionCount=");
        return l.e0_2.l(this.conditioningConsumptionCount, ")", v);
    }
}
