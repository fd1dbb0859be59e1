/*
 * Event value recording a prompt id, a node id and an errorType string, all nullable; the three
 * fields together drive equals, hashCode and toString, and promptId serves the DoubleBits
 * accessor.
 */
package codec;

import app.dispatch.DoubleBits;
import kotlin.jvm.internal.Intrinsics;
import app.metadata.MetadataUtils;
import util.HashUtils;

public final class ExecutionError extends DoubleBits {
    public final String promptId;
    public final String nodeId;
    public final String errorType;

    public ExecutionError(String promptId, String nodeId, String errorType) {
        this.promptId = promptId;
        this.nodeId = nodeId;
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutionError)) {
            return false;
        }
        ExecutionError executionError = (ExecutionError) obj;
        // All three fields must be equal, with two nulls counting as equal.
        return Intrinsics.areEqual(this.promptId, executionError.promptId) && Intrinsics.areEqual(this.nodeId, executionError.nodeId) && Intrinsics.areEqual(this.errorType, executionError.errorType);
    }

    @Override
    public final int hashCode() {
        String promptId = this.promptId;
        int hashCode = (promptId == null ? 0 : promptId.hashCode()) * 31;
        String nodeId = this.nodeId;
        int hashCode2 = (hashCode + (nodeId == null ? 0 : nodeId.hashCode())) * 31;
        String errorType = this.errorType;
        // Folds the three hashes with multiplier 31, nulls as 0; e.g. "a", "b", "c" give ((97 * 31
        // + 98) * 31) + 99 = 96354.
        return hashCode2 + (errorType != null ? errorType.hashCode() : 0);
    }

    @Override
    public final String promptId() {
        return this.promptId;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to the errorType label; the value and the closing
        // parenthesis are appended next.
        StringBuilder sb = HashUtils.startBuilder("ExecutionError(promptId=", this.promptId, ", nodeId=", this.nodeId, ", errorType=");
        return MetadataUtils.appendToString(sb, this.errorType, ")");
    }
}
