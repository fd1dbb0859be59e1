/** Stands for Compose's RoundedCornerShape(dp) factory under the name shape.RoundedCornerShapes (stand-in over shape.CornerShapes). */
package shape;

public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static CornerShape rounded(float size) {
        return CornerShapes.rounded(size);
    }
}
