package app.chat3;

import app.callbacks.ValueSupplier;

/**
 * A template card's click: the card's template goes to onSelect. The card's edit and remove
 * callbacks are kept with it, as AssistantListItemContent rebuilds the click whenever any of the
 * four changes. Worked out from AssistantListItemContent (kind 2, the only one built).
 */
public final class BundleVariants implements ValueSupplier {
    public final de.k_2 onSelect;
    public final ImagePromptTemplate template;
    public final de.k_2 onEdit;
    public final de.k_2 onRemove;
    public final int kind;

    public BundleVariants(de.k_2 onSelect, ImagePromptTemplate template, de.k_2 onEdit, de.k_2 onRemove, int kind) {
        this.onSelect = onSelect;
        this.template = template;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.template);
        return nd.a0_2.a;
    }
}
