/** Stands for Compose's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) under the name shape.RoundedShapes (stand-in over shape.CornerShape; radii in dp). */
package shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static CornerShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new CornerShape(topStart, topEnd, bottomEnd, bottomStart, -1);
    }
}
