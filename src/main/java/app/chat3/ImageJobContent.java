/*
 * Captures every argument of an ErrorMessages.render call so the call can be made later as a
 * two-argument function. invoke takes the composer as its first argument, reads the second as a
 * Number without keeping it, and forwards the stored fields in constructor order. Each invoke
 * makes a fresh call with the same stored values.
 */
package app.chat3;

import java.util.List;

public final class ImageJobContent implements app.callbacks.BinaryFunction {
    public final String errorText;
    public final GenerationMode uiState;
    public final boolean enabled;
    public final ChatModelChoice theme;
    public final List items;
    public final List selectedItems;
    public final boolean loading;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String label;
    public final String placeholder;
    public final de.k_2 onCancel;
    public final de.k_2 onConfirm;
    public final de.k_2 onSelect;
    public final de.k_2 onDismiss;
    public final de.k_2 onRetry;
    public final de.k_2 onClose;

    /**
     * Parameter order matches the argument order render gets in invoke, even though errorText is
     * declared first among the fields; keep the two orders in step when adding an argument.
     */
    public ImageJobContent(GenerationMode uiState, boolean enabled, ChatModelChoice theme, List items, List selectedItems, boolean loading, String title, String subtitle, String hint, String label, String placeholder, String errorText, de.k_2 onCancel, de.k_2 onConfirm, de.k_2 onSelect, de.k_2 onDismiss, de.k_2 onRetry, de.k_2 onClose, int changedFlags) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.theme = theme;
        this.items = items;
        this.selectedItems = selectedItems;
        this.loading = loading;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.label = label;
        this.placeholder = placeholder;
        this.errorText = errorText;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // A first argument that is not an androidx.compose.runtime.m_2 fails here with
        // ClassCastException.
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)obj;
        ((Number)obj1).intValue();
        // The flags passed to render come from androidx.compose.runtime.s_2.R(1) on each call, not
        // from a stored field.
        int flags = androidx.compose.runtime.s_2.R(1);
        ErrorMessages.render(this.uiState, this.enabled, this.theme, this.items, this.selectedItems, this.loading, this.title, this.subtitle, this.hint, this.label, this.placeholder, this.errorText, this.onCancel, this.onConfirm, this.onSelect, this.onDismiss, this.onRetry, this.onClose, composer, flags);
        return nd.a0_2.a;
    }
}
