/*
 * Immutable result of one tool call. It holds a status, a required summary, optional JSON data, up
 * to 20 artifact ids, flags for truncation and possible side effects, an optional error code and
 * an optional reference to the full result. The full constructor validates the summary text and
 * the artifact count. The mask constructor fills in defaults and always leaves fullResultRef null.
 */
package agent;

import java.util.List;

public final class AgentToolResult {

    public final AgentToolStatus status;

    public final String summary;

    public final String dataJson;

    public final List<String> artifactIds;

    public final boolean truncated;

    public final String errorCode;

    public final boolean possibleSideEffects;

    public final String fullResultRef;

    // Bits in defaultsMask select which arguments fall back to their defaults.
    public AgentToolResult(AgentToolStatus status, String summary, String dataJson, List artifactIds, boolean truncated, String errorCode, boolean possibleSideEffects, int defaultsMask) {
        this(status, summary, (defaultsMask & 4) != 0 ? null : dataJson, (defaultsMask & 8) != 0 ? od.w_2.a : artifactIds, (defaultsMask & 16) != 0 ? false : truncated, (defaultsMask & 32) != 0 ? null : errorCode, (defaultsMask & 64) != 0 ? false : possibleSideEffects, (String) null);
    }

    public AgentToolResult(AgentToolStatus status, String summary, String dataJson, List artifactIds, boolean truncated, String errorCode, boolean possibleSideEffects, String fullResultRef) {
        ee.l_2.i("status", status);
        ee.l_2.i("summary", summary);
        ee.l_2.i("artifactIds", artifactIds);
        this.status = status;
        this.summary = summary;
        this.dataJson = dataJson;
        this.artifactIds = artifactIds;
        this.truncated = truncated;
        this.errorCode = errorCode;
        this.possibleSideEffects = possibleSideEffects;
        this.fullResultRef = fullResultRef;
        // The summary rules live in requireValidText. The artifact limit is inclusive: 20 ids pass
        // and 21 throw.
        AgentValidationKt.requireValidText(summary, "tool result summary");
        if (artifactIds.size() > 20) {
            throw new IllegalArgumentException("tool result references at most 20 artifacts");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolResult)) {
            return false;
        }
        AgentToolResult agentToolResult = (AgentToolResult) obj;
        return this.status == agentToolResult.status && ee.l_2.e(this.summary, agentToolResult.summary) && ee.l_2.e(this.dataJson, agentToolResult.dataJson) && ee.l_2.e(this.artifactIds, agentToolResult.artifactIds) && this.truncated == agentToolResult.truncated && ee.l_2.e(this.errorCode, agentToolResult.errorCode) && this.possibleSideEffects == agentToolResult.possibleSideEffects && ee.l_2.e(this.fullResultRef, agentToolResult.fullResultRef);
    }

    @Override
    public final int hashCode() {
        // dataJson, errorCode and fullResultRef may be null and then contribute 0. status, summary
        // and artifactIds are dereferenced directly.
        int result = (this.status.hashCode() * 31 + this.summary.hashCode()) * 31;
        String dataJson = this.dataJson;
        int withTruncated = (((result + (dataJson == null ? 0 : dataJson.hashCode())) * 31 + this.artifactIds.hashCode()) * 31 + Boolean.hashCode(this.truncated)) * 31;
        String errorCode = this.errorCode;
        int withSideEffects = ((withTruncated + (errorCode == null ? 0 : errorCode.hashCode())) * 31 + Boolean.hashCode(this.possibleSideEffects)) * 31;
        String fullResultRef = this.fullResultRef;
        return withSideEffects + (fullResultRef != null ? fullResultRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentToolResult(status=");
        builder.append(this.status);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", dataJson=");
        builder.append(this.dataJson);
        builder.append(", artifactIds=");
        builder.append(this.artifactIds);
        builder.append(", truncated=");
        builder.append(this.truncated);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", possibleSideEffects=");
        builder.append(this.possibleSideEffects);
        builder.append(", fullResultRef=");
        builder.append(this.fullResultRef);
        builder.append(")");
        return builder.toString();
    }
}
