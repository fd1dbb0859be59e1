/** Stands for Compose's RoundedCornerShape factories under the name shape.ShapeFactory (stand-in over shape.CornerShape): roundedPercent(percent) = RoundedCornerShape(percent), rounded(dp) = RoundedCornerShape(dp). */
package shape;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** RoundedCornerShape(percent): every corner the given percent of the shorter side (50 and up is a pill). */
    public static CornerShape roundedPercent(int percent) {
        return new CornerShape(0f, 0f, 0f, 0f, percent);
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static CornerShape rounded(float size) {
        return CornerShapes.rounded(size);
    }
}
