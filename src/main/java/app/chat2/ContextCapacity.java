/*
 * Value describing a model's capacity: a model id plus an optional context window and an optional
 * maximum output token count. Both Integers may be null. equals, hashCode and toString all use the
 * three fields.
 */
package app.chat2;

import ee.l_2;

public final class ContextCapacity {
    public final String modelId;
    public final Integer contextWindow;
    public final Integer maxOutputTokens;

    public ContextCapacity(String modelId, Integer contextWindow, Integer maxOutputTokens) {
        l_2.i("modelId", modelId);
        this.modelId = modelId;
        this.contextWindow = contextWindow;
        this.maxOutputTokens = maxOutputTokens;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextCapacity)) {
            return false;
        }
        ContextCapacity contextCapacity = (ContextCapacity) other;
        return l_2.e(this.modelId, contextCapacity.modelId) && l_2.e(this.contextWindow, contextCapacity.contextWindow) && l_2.e(this.maxOutputTokens, contextCapacity.maxOutputTokens);
    }

    public final int hashCode() {
        // A null Integer contributes 0 to the hash. For example, contextWindow 8 and
        // maxOutputTokens null give ((h*31)+8)*31 + 0, where h is modelId's hash.
        int result = this.modelId.hashCode() * 31;
        Integer contextWindow = this.contextWindow;
        int combined = (result + (contextWindow == null ? 0 : contextWindow.hashCode())) * 31;
        Integer maxOutputTokens = this.maxOutputTokens;
        return combined + (maxOutputTokens != null ? maxOutputTokens.hashCode() : 0);
    }

    public final String toString() {
        return "DshContextCapacity(modelId=" + this.modelId + ", contextWindow=" + this.contextWindow + ", maxOutputTokens=" + this.maxOutputTokens + ")";
    }
}
