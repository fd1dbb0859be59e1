/*
 * Records what was found for one bundle component: its relative path and the observed size and
 * SHA-256. Beside these it keeps the size, digest and identity declared by its source, the state
 * of that source metadata and whether the component was transformed. Only the path and the
 * observed digest are required to be non-null, and the source values may be absent. Equality,
 * hashing and text cover all eight fields in constructor order.
 */
package app.imageengine;

import app.chat3.ComposeUtilsKt;
import checks.Checks;
import hashing.HashUtils;

public final class ModelBundleComponentAudit {
    public final long observedSizeBytes;
    public final String observedSha256;
    public final String relativePath;
    public final Long sourceSizeBytes;
    public final String sourceSha256;
    public final String sourceIdentity;
    public final SourceMetadataStatus sourceMetadataStatus;
    public final boolean transformed;

    public ModelBundleComponentAudit(String relativePath, long observedSizeBytes, String observedSha256, Long sourceSizeBytes, String sourceSha256, SourceMetadataStatus sourceMetadataStatus, boolean transformed, String sourceIdentity) {
        // Only these two arguments are checked, and a null one raises an error through
        // Checks.notNullParam before any field is set.
        Checks.notNullParam("relativePath", relativePath);
        Checks.notNullParam("observedSha256", observedSha256);
        this.relativePath = relativePath;
        this.observedSizeBytes = observedSizeBytes;
        this.observedSha256 = observedSha256;
        this.sourceSizeBytes = sourceSizeBytes;
        this.sourceSha256 = sourceSha256;
        this.sourceMetadataStatus = sourceMetadataStatus;
        this.transformed = transformed;
        this.sourceIdentity = sourceIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelBundleComponentAudit)) {
            return false;
        }
        ModelBundleComponentAudit audit = (ModelBundleComponentAudit) other;
        // Strings and the boxed source size go through Checks.equal, while the observed size, the
        // metadata status and the transformed flag go through ==.
        return Checks.equal(this.relativePath, audit.relativePath) && this.observedSizeBytes == audit.observedSizeBytes && Checks.equal(this.observedSha256, audit.observedSha256) && Checks.equal(this.sourceSizeBytes, audit.sourceSizeBytes) && Checks.equal(this.sourceSha256, audit.sourceSha256) && this.sourceMetadataStatus == audit.sourceMetadataStatus && this.transformed == audit.transformed && Checks.equal(this.sourceIdentity, audit.sourceIdentity);
    }

    @Override
    public final int hashCode() {
        // Folds the path, observed size and observed digest, then the source size and source
        // digest with 0 for null. It then adds the metadata status, the transformed flag and the
        // source identity, multiplying by 31 between steps.
        int partial = HashUtils.addStringHash(HashUtils.addLongHash(this.observedSizeBytes, this.relativePath.hashCode() * 31, 31), 31, this.observedSha256);
        Long sourceSizeBytes = this.sourceSizeBytes;
        int hashCode = (partial + (sourceSizeBytes == null ? 0 : sourceSizeBytes.hashCode())) * 31;
        String sourceSha256 = this.sourceSha256;
        int withFlags = HashUtils.addBooleanHash((this.sourceMetadataStatus.hashCode() + ((hashCode + (sourceSha256 == null ? 0 : sourceSha256.hashCode())) * 31)) * 31, 31, this.transformed);
        String sourceIdentity = this.sourceIdentity;
        return withFlags + (sourceIdentity != null ? sourceIdentity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String relativePath = this.relativePath;
        long observedSizeBytes = this.observedSizeBytes;
        String observedSha256 = this.observedSha256;
        Long sourceSizeBytes = this.sourceSizeBytes;
        String sourceSha256 = this.sourceSha256;
        SourceMetadataStatus sourceMetadataStatus = this.sourceMetadataStatus;
        boolean transformed = this.transformed;
        String sourceIdentity = this.sourceIdentity;
        // The helper starts the text with the path, the observed-size label and the size value, so
        // the appends below begin at the observed digest.
        StringBuilder newStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(observedSizeBytes, "ModelBundleComponentAudit(relativePath=", relativePath, ", observedSizeBytes=");
        newStringBuilderWith.append(", observedSha256=");
        newStringBuilderWith.append(observedSha256);
        newStringBuilderWith.append(", sourceSizeBytes=");
        newStringBuilderWith.append(sourceSizeBytes);
        newStringBuilderWith.append(", sourceSha256=");
        newStringBuilderWith.append(sourceSha256);
        newStringBuilderWith.append(", sourceMetadataStatus=");
        newStringBuilderWith.append(sourceMetadataStatus);
        newStringBuilderWith.append(", transformed=");
        newStringBuilderWith.append(transformed);
        newStringBuilderWith.append(", sourceIdentity=");
        newStringBuilderWith.append(sourceIdentity);
        newStringBuilderWith.append(")");
        return newStringBuilderWith.toString();
    }
}
