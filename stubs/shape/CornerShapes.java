/** Stands for Compose's RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp)) under the name shape.CornerShapes (stand-in, as b0.e_2). */
package shape;

public class CornerShapes {
    /** CircleShape: every corner 50 percent. */
    public static final CornerShape CIRCLE = new CornerShape(0f, 0f, 0f, 0f, 50);

    protected CornerShapes() {
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static CornerShape rounded(float size) {
        return new CornerShape(size, size, size, size, -1);
    }
}
