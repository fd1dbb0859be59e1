/*
 * Holds a callback and a model item so that calling b() passes the item's id to the callback and
 * returns a0_2.a.
 */
package app.ui2;

import de.a_2;
import de.k_2;
import nd.a0_2;

public final class ClearModelAction implements a_2 {
    public final int kind;
    public final k_2 callback;
    public final CloudModelUiItem item;

    public ClearModelAction(k_2 unaryFunction, CloudModelUiItem requestItem, int kind) {
        this.kind = kind;
        this.callback = unaryFunction;
        this.item = requestItem;
    }

    @Override
    public final Object b() {
        // Both branches make the same call, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                this.callback.c(this.item.id);
                break;
            default:
                this.callback.c(this.item.id);
                break;
        }
        return a0_2.a;
    }
}
