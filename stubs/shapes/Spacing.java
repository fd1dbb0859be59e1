/** Stands for Compose's RoundedCornerShape(size) under the name shapes.Spacing (hands on to shape.CornerShapes). */
package shapes;

public final class Spacing {
    private Spacing() {
    }

    /** RoundedCornerShape(size.dp). */
    public static shape.CornerShape dp(float size) {
        return shape.CornerShapes.rounded(size);
    }
}
