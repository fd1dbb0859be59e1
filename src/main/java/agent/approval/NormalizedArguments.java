/*
 * A PendingApproval variant holding the normalized argument JSON, a list of logical paths and an
 * optional expected old hash. Equality compares all three values; expectedOldHash may be null,
 * while the JSON string and the list are used directly in hashCode.
 */
package agent.approval;

import app.metadata.MetadataUtils;

import java.util.List;

public final class NormalizedArguments implements PendingApproval {

    public final String normalizedArgumentsJson;
    public final List logicalPaths;
    public final String expectedOldHash;

    /**
     * expectedOldHash comes second in the parameter list but last in the field order, so check
     * argument order at call sites.
     */
    public NormalizedArguments(final String normalizedArgumentsJson, final String expectedOldHash, final List logicalPaths) {
        this.normalizedArgumentsJson = normalizedArgumentsJson;
        this.logicalPaths = logicalPaths;
        this.expectedOldHash = expectedOldHash;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NormalizedArguments)) {
            return false;
        }
        final NormalizedArguments other = (NormalizedArguments) o;
        return runtime.Intrinsics.areEqual(this.normalizedArgumentsJson, other.normalizedArgumentsJson) && runtime.Intrinsics.areEqual(this.logicalPaths, other.logicalPaths) && runtime.Intrinsics.areEqual(this.expectedOldHash, other.expectedOldHash);
    }

    @Override
    public int hashCode() {
        // The JSON hash times 31 is folded with the path list first; the old-hash term is added
        // afterwards.
        int n = format.BooleanLabelAppender.mixList(this.normalizedArgumentsJson.hashCode() * 31, 31, this.logicalPaths);
        final String expectedOldHash = this.expectedOldHash;
        int hashCode;
        // A null expectedOldHash adds 0, so an instance without an expected hash still hashes. The
        // JSON string and the list must be non-null or hashCode throws.
        if (expectedOldHash == null) {
            hashCode = 0;
        } else {
            hashCode = expectedOldHash.hashCode();
        }
        n += hashCode;
        return n;
    }

    @Override
    public String toString() {
        return MetadataUtils.appendTwo(new StringBuilder("Normalized(normalizedArgumentsJson=").append(this.normalizedArgumentsJson).append(", logicalPaths=").append(this.logicalPaths).append(", expectedOldHash="), this.expectedOldHash, ")");
    }
}
