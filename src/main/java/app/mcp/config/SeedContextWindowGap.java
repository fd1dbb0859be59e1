/*
 * Reports that a model, named by its id, has no context window. The reason is fixed at
 * NO_CONTEXT_WINDOW and is not stored.
 */
package app.mcp.config;

public final class SeedContextWindowGap {
    public final String modelId;

    public SeedContextWindowGap(String modelId) {
        ContextWindowReason contextWindowReason = ContextWindowReason.NO_CONTEXT_WINDOW;
        ee.l_2.i("modelId", modelId);
        this.modelId = modelId;
    }

    /**
     * Only modelId is compared, since every instance has the same reason.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SeedContextWindowGap) {
            SeedContextWindowGap seedContextWindowGap = (SeedContextWindowGap) obj;
            if (ee.l_2.e(this.modelId, seedContextWindowGap.modelId)) {
                ContextWindowReason contextWindowReason = ContextWindowReason.NO_CONTEXT_WINDOW;
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The fixed reason still feeds the hash and the text, so both stay in line with an
        // instance that stores the reason.
        return ContextWindowReason.NO_CONTEXT_WINDOW.hashCode() + (this.modelId.hashCode() * 31);
    }

    public final String toString() {
        return "DshSeedContextWindowGap(modelId=" + this.modelId + ", reason=" + ContextWindowReason.NO_CONTEXT_WINDOW + ")";
    }
}
