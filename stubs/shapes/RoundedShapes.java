/** Stands for Compose's RoundedCornerShape(size) under the name shapes.RoundedShapes (hands on to shape.CornerShapes, as shapes.ShapeDefaults does). */
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** CircleShape. */
    public static final shape.CornerShape circle = shape.CornerShapes.CIRCLE;

    /** RoundedCornerShape(percent): every corner that percentage of the shorter side (capped at 50). */
    public static shape.CornerShape percent(int percent) {
        return new shape.CornerShape(0f, 0f, 0f, 0f, Math.min(percent, 50));
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static shape.CornerShape rounded(float size) {
        return shape.CornerShapes.rounded(size);
    }
}
