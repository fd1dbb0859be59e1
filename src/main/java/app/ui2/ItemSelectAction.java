/*
 * Deferred action: get passes the stored item's id to the stored callback and returns nd.a0_2.a.
 * ItemList builds one per row handler with kinds 0 to 3.
 */
package app.ui2;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

public final class ItemSelectAction implements ValueSupplier {

    public final int kind;
    public final UnaryFunction onSelect;
    public final LocalImageModelUiItem item;

    public ItemSelectAction(UnaryFunction onSelect, LocalImageModelUiItem item, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object get() {
        // All four branches do the same thing, so kind does not change the outcome. A null item
        // throws NullPointerException when its id is read.
        switch (this.kind) {
            case 0:
                LocalImageModelUiItem item = this.item;
                String id = item.id;
                this.onSelect.apply(id);
                break;
            case 1:
                LocalImageModelUiItem item2 = this.item;
                String id2 = item2.id;
                this.onSelect.apply(id2);
                break;
            case 2:
                LocalImageModelUiItem item3 = this.item;
                String id3 = item3.id;
                this.onSelect.apply(id3);
                break;
            default:
                LocalImageModelUiItem item4 = this.item;
                String id4 = item4.id;
                this.onSelect.apply(id4);
                break;
        }
        return nd.a0_2.a;
    }
}
