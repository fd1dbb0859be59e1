/*
 * Pairs a bundle audit verification with whether the fast path was used, with equality and hashing
 * over both fields.
 */
package com.ralbetro.mca;

import app.imageengine.ModelBundleAuditVerificationResult;

public final class QwenImageBundleAuditResult {
    public final boolean usedFastPath;
    public final ModelBundleAuditVerificationResult verification;

    public QwenImageBundleAuditResult(ModelBundleAuditVerificationResult verification, boolean usedFastPath) {
        this.verification = verification;
        this.usedFastPath = usedFastPath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QwenImageBundleAuditResult)) {
            return false;
        }
        QwenImageBundleAuditResult qwenImageBundleAuditResult = (QwenImageBundleAuditResult) other;
        return this.verification.equals(qwenImageBundleAuditResult.verification) && this.usedFastPath == qwenImageBundleAuditResult.usedFastPath;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, added to the verification's
        // hash times 31.
        return Boolean.hashCode(this.usedFastPath) + (this.verification.hashCode() * 31);
    }

    public String toString() {
        // The printed label is QwenImage21BundleAuditVerification, not the class name, so logs
        // show that text.
        return "QwenImage21BundleAuditVerification(verification=" + this.verification + ", usedFastPath=" + this.usedFastPath + ")";
    }
}
