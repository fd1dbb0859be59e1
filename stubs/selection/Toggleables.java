/**
 * Stands for Compose foundation's Modifier.toggleable(value, enabled, role, onValueChange) under the name
 * selection.Toggleables (hands on to the app's ValueToggleNodeElement, the element ToggleModifiers.valueToggleable adds).
 */
package selection;

public final class Toggleables {
    private Toggleables() {
    }

    /** toggleable(value, enabled, role, onValueChange) with its defaults mask (bit 1: enabled left at its default, true). */
    public static androidx.compose.ui.Modifier toggleable(k1.q_2 modifier, boolean value, boolean enabled, semantics.Role role,
            Object onValueChange, int defaults) {
        boolean isEnabled = (defaults & 2) != 0 || enabled;
        app.callbacks.UnaryFunction onChange = de.Adapt.unary(onValueChange);
        // A click on the row's view toggles the value, as a toggleable row does.
        return androidx.compose.ui.ModifierChain.of(androidx.compose.ui.ModifierChain.of(modifier,
                new app.ui.node.ValueToggleNodeElement(value, null, true, isEnabled, role, onChange)),
                new androidx.compose.foundation.ViewElements.Clickable(isEnabled, null, (Runnable) () -> onChange.invoke(!value)));
    }
}
