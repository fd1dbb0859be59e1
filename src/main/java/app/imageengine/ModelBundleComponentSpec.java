/*
 * Immutable description of one file in a model bundle: its role, the name as given, a required
 * flag and a base name derived from that name. Equality and hashing cover all four fields, so two
 * specs built from the same role, name and required bit are interchangeable as map keys or set
 * members.
 */
package app.imageengine;

import app.metadata.MetadataUtils;
import app.catalog.FileRole;
import app.hashing.HashUtils;
import app.runtime.Intrinsics;
import app.text.Substrings;

public final class ModelBundleComponentSpec {
    public final String fileName;
    public final FileRole role;
    public final String relativePath;
    public final boolean required;

    /**
     * The base name drops everything up to the last '/' and then up to the last '\', so
     * "weights/sub\model.mnn" becomes "sub\model.mnn" and then "model.mnn"; a name with neither
     * separator is kept whole.
     */
    public ModelBundleComponentSpec(FileRole role2, String fileName2, int flags) {
        String withoutSlash = Substrings.afterLast('/', fileName2, fileName2);
        String baseName = Substrings.afterLast('\\', withoutSlash, withoutSlash);
        // bit 4 of the flags marks the component as required
        boolean required2 = (flags & 4) != 0;
        this.role = role2;
        this.fileName = fileName2;
        this.required = required2;
        this.relativePath = baseName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelBundleComponentSpec)) {
            return false;
        }
        ModelBundleComponentSpec other = (ModelBundleComponentSpec) o;
        if (this.role != other.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (this.required != other.required) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativePath, other.relativePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Role, fileName, required and relativePath are folded in the same order that equals
        // checks them, each earlier total multiplied by 31, so specs that compare equal also hash
        // equally.
        int combined = HashUtils.mixBoolean(HashUtils.mixString(this.role.hashCode() * 31, 31, this.fileName), 31, this.required);
        return this.relativePath.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MnnModelBundleComponentSpec(role=").append(this.role).append(", fileName=")
                .append(this.fileName).append(", required=");
        return MetadataUtils.appendFlagThenText(", relativePath=", this.relativePath, ")", builder, this.required);
    }
}
