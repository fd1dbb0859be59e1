/*
 * Captures every argument of ImageScreenComposables.fullScreenPanel so that the panel can be
 * composed later through a two-argument callback. When invoked, it passes its 21 stored values and
 * the composer on in the order they were given.
 */
package app.chat3;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class FullScreenPanelContent implements BinaryFunction {
    public final GenerationMode state;
    public final boolean enabled;
    public final Set tags;
    public final boolean expanded;
    public final String headline;
    public final ValueSupplier onPrimary;
    public final String subtitleText;
    public final String footer;
    public final String placeholder;
    public final String helper;
    public final String hint;
    public final String label;
    public final String caption;
    public final boolean selected;
    public final UnaryFunction onSelect;
    public final UnaryFunction onDelete;
    public final UnaryFunction onEdit;
    public final ValueSupplier onRetry;
    public final UnaryFunction onClose;
    public final UnaryFunction onOpen;
    public final UnaryFunction onShare;

    /**
     * The trailing flags argument is not stored; the values passed on at invoke time do not depend
     * on it.
     */
    public FullScreenPanelContent(GenerationMode state, boolean enabled, Set tags, boolean expanded, String headline, ValueSupplier onPrimary, String subtitleText, String footer, String placeholder, String helper, String hint, String label, String caption, boolean selected, UnaryFunction onSelect, UnaryFunction onDelete, UnaryFunction onEdit, ValueSupplier onRetry, UnaryFunction onClose, UnaryFunction onOpen, UnaryFunction onShare, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.tags = tags;
        this.expanded = expanded;
        this.headline = headline;
        this.onPrimary = onPrimary;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.placeholder = placeholder;
        this.helper = helper;
        this.hint = hint;
        this.label = label;
        this.caption = caption;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onShare = onShare;
    }

    /**
     * The caller supplies the composer first and an Integer second.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Several neighbouring parameters share a type, such as the String run from subtitleText
        // to caption and the UnaryFunction callbacks. Swapping two of them would still compile, so
        // this order must stay aligned with fullScreenPanel's parameter list. The final argument
        // is always s_2.R(1).
        ImageScreenComposables.fullScreenPanel(this.state, this.enabled, this.tags, this.expanded, this.headline, this.onPrimary, this.subtitleText, this.footer, this.placeholder, this.helper, this.hint, this.label, this.caption, this.selected, this.onSelect, this.onDelete, this.onEdit, this.onRetry, this.onClose, this.onOpen, this.onShare, composer, s_2.R(1));
        return Unit.INSTANCE;
    }
}
