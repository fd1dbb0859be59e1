/** Stands for Compose's vector PathNode.ArcTo under the short name w1.i_2 (the same node as app.graphics.ArcToNode, which holds its values). */
package w1;

public final class i_2 extends app.graphics.ArcToNode {
    public i_2(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartX, arcStartY);
    }
}
