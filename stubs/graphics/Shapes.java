/** Stands for Compose's RectangleShape, Color(argb) and drawBehind under the name graphics.Shapes (stand-in; hands on to r1.m0_2, r1.z_2 and o1.h_2). ShapeDefaults, GraphicsKit and ColorValues extend it. */
package graphics;

public class Shapes {
    /** RectangleShape. */
    public static final r1.m0_2 RECTANGLE = r1.m0_2.INSTANCE;
    public static final r1.m0_2 rectangle = RECTANGLE;
    public static final r1.m0_2 RectangleShape = RECTANGLE;

    protected Shapes() {
    }

    /** Color(argb): the packed colour of a 32-bit ARGB value. */
    public static long color(long argb) {
        return r1.z_2.d(argb);
    }

    /** Modifier.drawBehind(block): the stand-in draws nothing. */
    public static androidx.compose.ui.Modifier drawWith(k1.q_2 modifier, Object block) {
        return o1.h_2.a(modifier, block);
    }
}
