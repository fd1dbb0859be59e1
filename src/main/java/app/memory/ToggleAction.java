/*
 * Sends one memory item's itemId to the view model's delete, restore or edit callback, chosen by
 * kind.
 */
package app.memory;

public final class ToggleAction implements app.callbacks.ValueSupplier {
    public final int kind; public final MemoryManagementActions viewModel; public final MemoryItemRowUi entry;
    public ToggleAction(MemoryManagementActions viewModel, MemoryItemRowUi entry, int kind) { this.kind = kind; this.viewModel = viewModel; this.entry = entry; }
    @Override public final Object b() {
        switch (kind) {
            case 0: viewModel.onDeleteItem.c(entry.itemId); break;
            case 1: viewModel.onRestoreItem.c(entry.itemId); break;
            // Every kind other than 0 and 1 falls through to the edit callback.
            default: viewModel.onEditItem.c(entry.itemId); break;
        }
        return nd.a0_2.a;
    }
}
