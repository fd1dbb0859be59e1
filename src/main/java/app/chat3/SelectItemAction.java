/*
 * Tap handler that passes an assistant item's id to $onSelect.c. Kind 0 does nothing when the item
 * or its id is null, while other kinds read the id directly.
 */
package app.chat3;

public final class SelectItemAction implements app.callbacks.ValueSupplier {
    public final int $kind;
    public final de.k_2 $onSelect;
    public final AssistantUiItem $item;

    /**
     * This constructor always sets kind 0, the path that tolerates nulls.
     */
    public SelectItemAction(AssistantUiItem assistantUiItem, de.k_2 onSelect) {
        this.$kind = 0;
        this.$item = assistantUiItem;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                {
                    AssistantUiItem item = this.$item;
                    if (item != null) {
                        String id = item.id;
                        if (id != null) {
                            this.$onSelect.c(id);
                        }
                    }
                    return nd.a0_2.a;
                }
            case 1:
                {
                    // There is no null check here: a null $item throws NullPointerException, and a
                    // null id is passed on to c as is.
                    String id = this.$item.id;
                    this.$onSelect.c(id);
                    break;
                }
            default:
                {
                    String id = this.$item.id;
                    this.$onSelect.c(id);
                    break;
                }
        }
        return nd.a0_2.a;
    }

    /**
     * This three-argument form lets callers choose kinds 1 and up, which make the same call.
     */
    public SelectItemAction(de.k_2 onSelect, AssistantUiItem assistantUiItem, int kind) {
        this.$kind = kind;
        this.$onSelect = onSelect;
        this.$item = assistantUiItem;
    }
}
