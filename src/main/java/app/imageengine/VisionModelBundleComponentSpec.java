/*
 * Immutable description of one file to fetch for a vision model: role, repository id, file name,
 * revision, hub provider, a derived base name and a required flag. Every spec built here is
 * required. Equality and hashing cover all seven fields in one shared order, so specs built from
 * the same inputs are interchangeable as keys.
 */
package app.imageengine;

import pointer.icon.StringBuilderUtils;
import app.metadata.MetadataUtils;
import app.hashing.HashUtils;
import app.runtime.Intrinsics;
import app.text.Substrings;
import app.catalog.FileRole;

public final class VisionModelBundleComponentSpec {
    public final Hub provider;
    public final String relativePath;
    public final boolean required;
    public final String fileName;
    public final String repoId;
    public final String revision;
    public final FileRole role;

    /**
     * The base name strips the part up to the last '/' and then up to the last '\', so
     * "onnx/vision\encoder.onnx" becomes "encoder.onnx"; a name without separators is kept whole.
     */
    public VisionModelBundleComponentSpec(FileRole role2, String repoId2, String fileName2, String revision2, Hub provider2) {
        String withoutSlash = Substrings.afterLast('/', fileName2, fileName2);
        String baseName = Substrings.afterLast('\\', withoutSlash, withoutSlash);
        this.role = role2;
        this.repoId = repoId2;
        this.fileName = fileName2;
        this.revision = revision2;
        this.provider = provider2;
        // No constructor input controls this flag, so two specs differ only through the five
        // arguments.
        this.required = true;
        this.relativePath = baseName;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VisionModelBundleComponentSpec)) {
            return false;
        }
        VisionModelBundleComponentSpec visionModelBundleComponentSpec = (VisionModelBundleComponentSpec) object;
        // provider is compared by reference, while the string fields go through the null-tolerant
        // equality check.
        if (this.role != visionModelBundleComponentSpec.role || !Intrinsics.areEqual(this.repoId, visionModelBundleComponentSpec.repoId) || !Intrinsics.areEqual(this.fileName, visionModelBundleComponentSpec.fileName) || !Intrinsics.areEqual(this.revision, visionModelBundleComponentSpec.revision) || this.provider != visionModelBundleComponentSpec.provider || this.required != visionModelBundleComponentSpec.required || !Intrinsics.areEqual(this.relativePath, visionModelBundleComponentSpec.relativePath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Role, repoId, fileName and revision are chained first, then provider is added and the
        // sum multiplied by 31 before required is mixed in, and relativePath is added at the end.
        return this.relativePath.hashCode() + HashUtils.mixBoolean((this.provider.hashCode() + HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.role.hashCode() * 31, 31, this.repoId), 31, this.fileName), 31, this.revision)) * 31, 31, this.required);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VisionModelBundleComponentSpec(role=");
        sb.append(this.role);
        sb.append(", repoId=");
        sb.append(this.repoId);
        sb.append(", fileName=");
        StringBuilderUtils.appendTextPair(sb, this.fileName, ", revision=", this.revision, ", provider=");
        return MetadataUtils.appendAndClose(sb.append(this.provider).append(", required=").append(this.required).append(", relativePath="), this.relativePath, ")");
    }
}
