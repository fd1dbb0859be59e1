/** Stands for Compose's RoundedCornerShapeKt under the name shapes.ShapeDefaults (stand-in; the shapes are shape.CornerShape values). */
package shapes;

public final class ShapeDefaults {
    /** Fully rounded ends: every corner 50 percent (CircleShape). */
    public static final shape.CornerShape ROUND = shape.CornerShapes.CIRCLE;

    private ShapeDefaults() {
    }

    /** Fully rounded ends: every corner 50 percent. */
    public static shape.CornerShape rounded() {
        return shape.CornerShapes.CIRCLE;
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static shape.CornerShape rounded(float size) {
        return shape.CornerShapes.rounded(size);
    }
}
