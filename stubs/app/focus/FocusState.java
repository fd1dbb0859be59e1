/** Stands for Compose's FocusState under the name app.focus.FocusState (stand-in). */
package app.focus;

public interface FocusState {
    /** hasFocus: this node or a descendant holds focus. */
    boolean hasFocus();

    /** isFocused: this node itself holds focus. */
    boolean isFocused();
}
