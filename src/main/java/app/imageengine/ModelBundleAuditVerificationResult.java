/*
 * Holds the outcome of checking a bundle's audit file: the file itself, whether it could be read,
 * and one verification per component. isFullyVerified reduces this to a single verdict. Equality,
 * hashing and text cover the three fields.
 */
package app.imageengine;

import java.io.File;
import java.util.List;

import hashing.HashUtils;

public final class ModelBundleAuditVerificationResult {
    public final File auditFile;
    public final boolean auditReadable;
    public final List<ModelBundleComponentVerification> components;

    public ModelBundleAuditVerificationResult(File auditFile, boolean auditReadable, List<ModelBundleComponentVerification> components) {
        this.auditFile = auditFile;
        this.auditReadable = auditReadable;
        this.components = components;
    }

    // True only when the audit was readable and every component matched a known digest.
    public final boolean isFullyVerified() {
        // An unreadable audit or an empty component list gives false at once, so a bundle with no
        // components never counts as fully verified.
        if (!this.auditReadable || this.components.isEmpty() || this.components.isEmpty()) {
            return false;
        }
        for (ModelBundleComponentVerification verification : this.components) {
            // A single component with any status other than the two matched kinds makes the result
            // false, even if every other component matched.
            if (verification.status != BundleVerificationStatus.MATCHED_SOURCE_SHA256 && verification.status != BundleVerificationStatus.MATCHED_OBSERVED_DIGEST) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelBundleAuditVerificationResult)) {
            return false;
        }
        ModelBundleAuditVerificationResult result = (ModelBundleAuditVerificationResult) other;
        if (!this.auditFile.equals(result.auditFile) || (this.auditReadable != result.auditReadable) || !this.components.equals(result.components)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the file and then the readable flag, multiplying by 31, and adds the component
        // list hash last.
        return this.components.hashCode() + HashUtils.addBooleanHash(this.auditFile.hashCode() * 31, 31, this.auditReadable);
    }

    @Override
    public final String toString() {
        File auditFile = this.auditFile;
        boolean auditReadable = this.auditReadable;
        List<ModelBundleComponentVerification> components = this.components;
        StringBuilder sb = new StringBuilder();
        sb.append("ModelBundleAuditVerificationResult(auditFile=");
        sb.append(auditFile);
        sb.append(", auditReadable=");
        sb.append(auditReadable);
        sb.append(", components=");
        sb.append(components);
        sb.append(")");
        return sb.toString();
    }
}
