package app.memory;

/**
 * The click of one of a memory item row's buttons, picked by kind as the row's test tags name
 * them: 0 restore, 1 edit, 2 delete; each hands the row's item id to the matching action.
 */
public final class ItemAction implements app.callbacks.ValueSupplier {
    public final MemoryManagementActions actions;
    public final MemoryItemRowUi item;
    public final int kind;

    public ItemAction(MemoryManagementActions actions, MemoryItemRowUi item, int kind) {
        this.actions = actions;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.actions.onRestoreItem.c(this.item.itemId);
                break;
            case 1:
                this.actions.onEditItem.c(this.item.itemId);
                break;
            case 2:
                this.actions.onDeleteItem.c(this.item.itemId);
                break;
            default:
                throw new IllegalStateException("unknown item action " + this.kind);
        }
        return nd.a0_2.a;
    }
}
