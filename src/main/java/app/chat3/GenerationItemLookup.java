/*
 * Callback that reads an element of a shared list by integer index and returns null.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import java.util.ArrayList;

public final class GenerationItemLookup implements UnaryFunction {
    public final int kind;
    public final ArrayList items;

    public GenerationItemLookup(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast before any lookup.
        switch (this.kind) {
            case 0:
                int index = ((Number) obj).intValue();
                // The fetched element is discarded, so the visible effect is a bounds check: an
                // index below 0 or at least items.size() throws IndexOutOfBoundsException. Every
                // kind does exactly this.
                this.items.get(index);
                break;
            case 1:
                int index2 = ((Number) obj).intValue();
                this.items.get(index2);
                break;
            case 2:
                int index3 = ((Number) obj).intValue();
                this.items.get(index3);
                break;
            case 3:
                int index4 = ((Number) obj).intValue();
                this.items.get(index4);
                break;
            default:
                int index5 = ((Number) obj).intValue();
                this.items.get(index5);
                break;
        }
        return null;
    }
}
