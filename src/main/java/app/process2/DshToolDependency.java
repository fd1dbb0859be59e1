/*
 * Immutable record of one tool dependency: its name, kind, filesystem path, whether it is present
 * and a detail text, compared, hashed and printed field by field. Only path is null-checked on
 * construction, yet hashCode dereferences name and detail, so those must be non-null too.
 */
package app.process2;

import app.metadata.MetadataUtils;
import runtime.Intrinsics;
import hashing.HashUtils;
import builders.BooleanLabelAppender;

public final class DshToolDependency {
    public final String name;
    public final DependencyKind kind;
    public final String path;
    public final boolean present;
    public final String detail;

    public DshToolDependency(String name, DependencyKind kind, String path, boolean present, String detail) {
        Intrinsics.checkNotNullParameter("path", path);
        this.name = name;
        this.kind = kind;
        this.path = path;
        this.present = present;
        this.detail = detail;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DshToolDependency)) {
            return false;
        }

        DshToolDependency dshToolDependency = (DshToolDependency) other;
        if (!Intrinsics.areEqual(this.name, dshToolDependency.name)) {
            return false;
        }

        if (this.kind != dshToolDependency.kind) {
            return false;
        }

        if (!Intrinsics.areEqual(this.path, dshToolDependency.path)) {
            return false;
        }

        // present is compared as a primitive; kind is compared by reference and the string fields
        // by value.
        if (this.present != dshToolDependency.present) {
            return false;
        }

        if (!Intrinsics.areEqual(this.detail, dshToolDependency.detail)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int i;
        i = this.name.hashCode() * 31;
        // Combines name and kind with the 31 multiplier, then folds path and present in through
        // HashUtils before adding the hash of detail.
        int i2 = HashUtils.mixBoolean(HashUtils.mixString((this.kind.hashCode() + i) * 31, 31, this.path), 31, this.present);
        return this.detail.hashCode() + i2;
    }

    public final String toString() {
        String sb;
        StringBuilder sb2;
        sb = "DshToolDependency(name=";
        sb2 = new StringBuilder(sb);
        sb2.append(this.name);
        sb2.append(", kind=");
        sb2.append(this.kind);
        sb2.append(", path=");
        // BooleanLabelAppender is handed path, present and the two labels in field order, and
        // appendTwo finishes with detail and the closing parenthesis.
        BooleanLabelAppender.appendWithLabels(this.path, ", present=", ", detail=", sb2, this.present);
        return MetadataUtils.appendTwo(sb2, this.detail, ")");
    }
}
