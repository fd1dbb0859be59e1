package app.video3;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import java.util.List;

/**
 * The restart of ComfyRemoteEndpointScreens.pickerSheet (the media library sheet): the same
 * arguments, both change words kept, changed updated with 1.
 */
public final class PickerSheetLambda implements app.callbacks.BinaryFunction {
    public final List items;
    public final boolean includeNone;
    public final String helperText;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final ValueSupplier onSelect;
    public final UnaryFunction itemLabel;
    public final UnaryFunction itemIcon;
    public final UnaryFunction itemSubtitle;
    public final UnaryFunction itemTrailing;
    public final ValueSupplier onDismiss;
    public final int changed;
    public final int changed1;

    public PickerSheetLambda(List items, boolean includeNone, String helperText, String title, String subtitle, boolean enabled,
            ValueSupplier onSelect, UnaryFunction itemLabel, UnaryFunction itemIcon, UnaryFunction itemSubtitle, UnaryFunction itemTrailing,
            ValueSupplier onDismiss, int changed, int changed1) {
        this.items = items;
        this.includeNone = includeNone;
        this.helperText = helperText;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.itemLabel = itemLabel;
        this.itemIcon = itemIcon;
        this.itemSubtitle = itemSubtitle;
        this.itemTrailing = itemTrailing;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComfyRemoteEndpointScreens.pickerSheet(this.items, this.includeNone, this.helperText, this.title, this.subtitle, this.enabled,
                this.onSelect, this.itemLabel, this.itemIcon, this.itemSubtitle, this.itemTrailing, this.onDismiss,
                (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1), this.changed1);
        return kotlin.Unit.INSTANCE;
    }
}
