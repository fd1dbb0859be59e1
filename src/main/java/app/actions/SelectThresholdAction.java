package app.actions;

import androidx.compose.runtime.e1_2;

/**
 * The click of one threshold button in ContextPanelLambda's panel: hands the threshold to the
 * select callback, then closes the panel (its shown state becomes false), the order the option
 * list's clicks use.
 */
public final class SelectThresholdAction implements app.callbacks.ValueSupplier {
    public final int threshold;
    public final de.k_2 onSelect;
    public final e1_2 shown;

    public SelectThresholdAction(int threshold, de.k_2 onSelect, e1_2 shown) {
        this.threshold = threshold;
        this.onSelect = onSelect;
        this.shown = shown;
    }

    @Override
    public final Object b() {
        this.onSelect.c(Integer.valueOf(this.threshold));
        this.shown.setValue(Boolean.FALSE);
        return nd.a0_2.a;
    }
}
