/*
 * Holds the arguments for one image input panel call and replays them when invoked with a composer
 * and an int. All drawing goes to ComponentFactory.imageInputPanel, and Unit is returned.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ImageInputPanelContent implements BinaryFunction {
    public final String label;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final Float progress;
    public final ValueSupplier onPrimary;
    public final ValueSupplier onSecondary;
    public final int flags;

    public ImageInputPanelContent(String label, boolean enabled, boolean checked, boolean expanded, Float progress, ValueSupplier onPrimary, ValueSupplier onSecondary, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.progress = progress;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so its value never reaches the panel. The stored
        // flags, with their lowest bit forced on, pass through s_2.R and are sent instead.
        int updatedFlags = androidx.compose.runtime.s_2.R(this.flags | 1);
        ComponentFactory.imageInputPanel(this.label, this.enabled, this.checked, this.expanded, this.progress, this.onPrimary, this.onSecondary, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
