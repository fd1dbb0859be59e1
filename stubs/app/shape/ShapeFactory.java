/** Stands for Compose's RoundedCornerShape(dp) under the name app.shape.ShapeFactory (hands on to b0.e_2.b). */
package app.shape;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static b0.d_2 roundedCorners(int radiusDp) {
        return b0.e_2.b(radiusDp);
    }
}
