/** Stands for Compose's FocusTargetNode under the name app.focus.FocusTarget (stand-in: implementers are Modifier.Nodes, app.ui.modifier.ModifierNode). */
package app.focus;

public interface FocusTarget {
    FocusState focusState();

    /** The node's bounds relative to coordinates (the root's when null); null when not placed. */
    app.geometry.Bounds boundsIn(Object coordinates);
}
