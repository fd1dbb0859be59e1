/** Stands for Compose's RoundedCornerShapeKt and RectangleShape under the app.shapes name (extends shape.Shapes; rectangle = r1.z_2.b, RectangleShape). */
package app.shapes;

public class Shapes extends shape.Shapes {
    /** RectangleShape. */
    public static final r1.m0_2 rectangle = r1.z_2.b;

    protected Shapes() {
    }
}
