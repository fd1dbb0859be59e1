/** Stands for Compose's LayoutAwareModifierNode under the name app.ui.nodes.SizeObserverNode (onSizeChanged = onRemeasured(size), the packed IntSize) (stand-in: the stand-in measures no nodes, so nothing calls it). */
package app.ui.nodes;

public interface SizeObserverNode {
    void onSizeChanged(long size);
}
