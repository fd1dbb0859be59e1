/*
 * Pairs one component audit with the verification status decided for it; value equality, hashing
 * and text use both fields.
 */
package app.imageengine;

import checks.Checks;

public final class ModelBundleComponentVerification {
    public final ModelBundleComponentAudit audit;
    public final BundleVerificationStatus status;

    public ModelBundleComponentVerification(ModelBundleComponentAudit audit, BundleVerificationStatus status) {
        this.audit = audit;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelBundleComponentVerification)) {
            return false;
        }
        ModelBundleComponentVerification verification = (ModelBundleComponentVerification) other;
        return Checks.equal(this.audit, verification.audit) && this.status == verification.status;
    }

    @Override
    public final int hashCode() {
        // Multiplies the audit hash by 31 and adds the status hash, using the same two fields that
        // equals compares.
        return this.status.hashCode() + (this.audit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ModelBundleComponentVerification(audit=" + this.audit + ", status=" + this.status + ")";
    }
}
