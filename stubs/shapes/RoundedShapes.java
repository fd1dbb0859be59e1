/** Stands for Compose's RoundedCornerShape(size) under the name shapes.RoundedShapes (hands on to shape.CornerShapes, as shapes.ShapeDefaults does). */
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static shape.CornerShape rounded(float size) {
        return shape.CornerShapes.rounded(size);
    }
}
