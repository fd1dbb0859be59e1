/*
 * Composite value key over a cloud model list, the active chat session id and that session's
 * context summaries. Equality and hashing cover all three, and both lists are hashed through
 * List.hashCode, which depends on their elements.
 */
package com.ralbetro.mca;

import intrinsics.Intrinsics;
import java.util.List;

public final class ContextSummaryProjectionKey {
    public final List cloudModels;
    public final String activeChatSessionId;
    public final List activeContextSummaries;

    /**
     * Takes the session id first although the fields start with cloudModels; only cloudModels goes
     * to the null check, and a null session id is allowed and hashes as 0.
     */
    public ContextSummaryProjectionKey(
            String activeChatSessionId,
            List cloudModels,
            List activeContextSummaries) {
        Intrinsics.checkNotNullParameter("cloudModels", cloudModels);
        this.cloudModels = cloudModels;
        this.activeChatSessionId = activeChatSessionId;
        this.activeContextSummaries = activeContextSummaries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextSummaryProjectionKey)) return false;
        ContextSummaryProjectionKey that = (ContextSummaryProjectionKey) other;
        if (!Intrinsics.areEqual(this.cloudModels, that.cloudModels)) return false;
        if (!Intrinsics.areEqual(this.activeChatSessionId, that.activeChatSessionId)) return false;
        return Intrinsics.areEqual(this.activeContextSummaries, that.activeContextSummaries);
    }

    @Override
    public int hashCode() {
        // The hash is (cloudModels * 31 + idHash) * 31 + summariesHash, so changing either list
        // after the key is stored in a hash-based map changes its hash.
        int h = this.cloudModels.hashCode();
        int h2 = h * 31;
        h2 += this.activeChatSessionId == null ? 0 : this.activeChatSessionId.hashCode();
        int h3 = h2 * 31;
        return h3 + this.activeContextSummaries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContextSummaryProjectionKey(cloudModels=");
        sb.append(this.cloudModels);
        sb.append(", activeChatSessionId=");
        sb.append(this.activeChatSessionId);
        sb.append(", activeContextSummaries=");
        sb.append(this.activeContextSummaries);
        sb.append(")");
        return sb.toString();
    }
}
