/** Stands for Compose's PathNode.ArcTo under the app's name app.graphics.ArcToNode (stand-in value; a vector.PathNode). */
package app.graphics;

public class ArcToNode extends vector.PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartX, float arcStartY) {
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public String toString() {
        return "ArcTo(" + this.horizontalEllipseRadius + ", " + this.verticalEllipseRadius + ", " + this.theta + ", "
                + this.isMoreThanHalf + ", " + this.isPositiveArc + ", " + this.arcStartX + ", " + this.arcStartY + ")";
    }
}
