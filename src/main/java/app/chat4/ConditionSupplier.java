/*
 * Supplies a Boolean computed from a UiStateStore and the owner's selectedProducts, with the test
 * chosen by kind.
 */
package app.chat4;

import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.SupportUtils;
import com.ralbetro.mca.UiStateStore;

import app.callbacks.ValueSupplier;

public final class ConditionSupplier implements ValueSupplier {
    public final int kind;
    public final UiStateStore context;
    public final AppContainer owner;

    public ConditionSupplier(UiStateStore store, AppContainer appContainer, int i) {
        this.kind = i;
        this.context = store;
        this.owner = appContainer;
    }

    @Override
    public final Object b() {
        // Kinds 0, 1 and 2 make the same call and so give the same result, while any other kind
        // uses SupportUtils.J instead. owner.selectedProducts is read on every call rather than
        // captured at construction, so later changes to it are seen.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(ImageBundleSupport.N(this.context, this.owner.selectedProducts));
            case 1:
                return Boolean.valueOf(ImageBundleSupport.N(this.context, this.owner.selectedProducts));
            case 2:
                return Boolean.valueOf(ImageBundleSupport.N(this.context, this.owner.selectedProducts));
            default:
                return Boolean.valueOf(SupportUtils.J(this.context, this.owner.selectedProducts));
        }
    }
}
