/** Stands for Compose foundation's BringIntoViewResponderNode under the name scroll.ViewportNode (ActionStep's default kind: the rect a child asks to bring into view, for its parent; stand-in: no layout coordinates of its own, so the child's rect is the provider's, in the node's space). */
package scroll;

public class ViewportNode {
    /** The responder: the scrolling container's ContentInViewNode. */
    public app.runtime3.ScrollAnimator scrollAnimator;

    public ViewportNode(app.runtime3.ScrollAnimator scrollAnimator) {
        this.scrollAnimator = scrollAnimator;
    }

    /** localRectOf(node, childCoordinates, boundsProvider): the provider's rect (null when it has none). */
    public static app.geometry.Bounds computeBounds(ViewportNode node, layout.Coordinates childCoordinates, placement.BoundsSource bounds) {
        return bounds == null ? null : (app.geometry.Bounds) bounds.b();
    }
}
