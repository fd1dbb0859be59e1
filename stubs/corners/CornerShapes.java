/** Stands for Compose's RoundedCornerShape(dp) under the name corners.CornerShapes (hands on to shape.CornerShapes). */
package corners;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static Rounded rounded(float size) {
        return new Rounded(size);
    }

    /** shape.CornerShape under the corners.RoundedShape type. */
    public static final class Rounded extends shape.CornerShape implements RoundedShape {
        Rounded(float size) {
            super(size, size, size, size, -1);
        }
    }
}
