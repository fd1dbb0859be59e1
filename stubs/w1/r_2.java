/** Stands for Compose's vector PathNode.RelativeArcTo under the short name w1.r_2 (the same node as path.ArcRel, which holds its values). */
package w1;

public final class r_2 extends path.ArcRel {
    public r_2(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartDx, arcStartDy);
    }
}
