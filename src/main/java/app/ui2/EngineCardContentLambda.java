/*
 * Holds the twelve engine card arguments plus an int of change flags. When invoked with a
 * Composer, it calls ModelHubSections.EngineCard with those values in field order.
 */
package app.ui2;

import java.util.ArrayList;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import androidx.compose.runtime.Composer;

public final class EngineCardContentLambda
implements BinaryFunction {
    public final String title;
    public final String description;
    public final String emptyTitle;
    public final String emptyMessage;
    public final ArrayList engines;
    public final boolean selected;
    public final String engineId;
    public final String label;
    public final ValueSupplier onSelect;
    public final UnaryFunction onDownload;
    public final UnaryFunction onImport;
    public final UnaryFunction onDelete;
    /**
     * Bit flags forwarded after their lowest bit is set; for example changed = 6 becomes 6 | 1 = 7
     * before being passed to s_2.R.
     */
    public final int changed;

    /**
     * Fields run title, description, emptyTitle, emptyMessage, engines, selected, engineId, label,
     * then the four callbacks. That is the order EngineCard takes them in, and it differs from
     * EngineCardContent's constructor.
     */
    public EngineCardContentLambda(String string, String string2, String string3, String string4, ArrayList arrayList, boolean bl, String string5, String string6, ValueSupplier valueSupplier, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, int n) {
        this.title = string;
        this.description = string2;
        this.emptyTitle = string3;
        this.emptyMessage = string4;
        this.engines = arrayList;
        this.selected = bl;
        this.engineId = string5;
        this.label = string6;
        this.onSelect = valueSupplier;
        this.onDownload = unaryFunction;
        this.onImport = unaryFunction2;
        this.onDelete = unaryFunction3;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Re-invokes the card with the updated change flags on recomposition.
        int n = androidx.compose.runtime.s_2.R(changed | 1);
        ModelHubSections.EngineCard(title, description, emptyTitle, emptyMessage, engines, selected, engineId, label, onSelect, onDownload, onImport, onDelete, composer, n);
        return nd.a0_2.a;
    }
}
