/*
 * Zero-argument function reference that captures a ChatRunCoordinator, a MainUiState and a
 * generation id and answers by calling ChatRunCoordinator.canReuseRun with them on each call to b,
 * so the answer reflects state at call time rather than at construction.
 */
package com.ralbetro.mca;

public final class SummarizeOwnerCurrentRef extends ee.j_2 implements app.callbacks.ValueSupplier {
    public final long generationId;
    public final int kind;
    public final ChatRunCoordinator coordinator;
    public final MainUiState uiState;

    public SummarizeOwnerCurrentRef(ChatRunCoordinator coordinator, MainUiState uiState, long generationId, int kind) {
        super(0, ee.k_2.class, "ownerCurrent", "summarizeContextForGeneration$ownerCurrent(Lcom/ralbetro/mca/ContextCompressionCoordinator;Lcom/ralbetro/mca/MainUiState;J)Z", 0);
        this.kind = kind;
        this.coordinator = coordinator;
        this.uiState = uiState;
        this.generationId = generationId;
    }

    @Override
    public final Object b() {
        // Each branch, default included, makes the same canReuseRun call with the same arguments,
        // so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(ChatRunCoordinator.canReuseRun(this.coordinator, this.uiState, this.generationId));
            case 1:
                return Boolean.valueOf(ChatRunCoordinator.canReuseRun(this.coordinator, this.uiState, this.generationId));
            default:
                return Boolean.valueOf(ChatRunCoordinator.canReuseRun(this.coordinator, this.uiState, this.generationId));
        }
    }
}
