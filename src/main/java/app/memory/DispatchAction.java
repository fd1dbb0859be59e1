/*
 * Sends one memory candidate's candidateId to the view model's accept or reject callback, chosen
 * by kind.
 */
package app.memory;

public final class DispatchAction implements app.callbacks.ValueSupplier {
    public final int kind; public final MemoryManagementActions viewModel; public final MemoryCandidateRowUi entry;
    public DispatchAction(MemoryManagementActions viewModel, MemoryCandidateRowUi entry, int kind) { this.kind = kind; this.viewModel = viewModel; this.entry = entry; }
    @Override public final Object b() {
        switch (kind) {
            // Only kind 0 accepts; every other kind value, not just 1, rejects.
            case 0: viewModel.onAcceptCandidate.c(entry.candidateId); break;
            default: viewModel.onRejectCandidate.c(entry.candidateId); break;
        }
        return nd.a0_2.a;
    }
}
