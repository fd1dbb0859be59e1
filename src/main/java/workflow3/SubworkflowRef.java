/*
 * Value pairing a subworkflow definition id with a version number. Two refs match only when both
 * the id and the version are equal.
 */
package workflow3;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;

public final class SubworkflowRef {
    public final String definitionId;
    public final long version;

    public SubworkflowRef(String definitionId, long version) {
        this.definitionId = definitionId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubworkflowRef)) {
            return false;
        }
        SubworkflowRef subworkflowRef = (SubworkflowRef) other;
        // Versions compare as plain longs, so versions 2 and 3 of one id are different refs.
        return Intrinsics.areEqual(this.definitionId, subworkflowRef.definitionId) && this.version == subworkflowRef.version;
    }

    @Override
    public final int hashCode() {
        // Computes definitionId*31 + Long.hashCode(version). Long.hashCode folds the high and low
        // 32 bits together.
        return Long.hashCode(this.version) + (this.definitionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.buildWithLong(this.version, "SubworkflowRef(definitionId=", this.definitionId, ", version=").append(")").toString();
    }
}
