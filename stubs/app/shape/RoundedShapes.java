/** Stands for Compose's CircleShape under the app's name app.shape.RoundedShapes (INSTANCE = b0.e_2.a). */
package app.shape;

public final class RoundedShapes {
    /** CircleShape (RoundedCornerShape(50%)). */
    public static final b0.d_2 INSTANCE = b0.e_2.a;

    private RoundedShapes() {
    }
}
