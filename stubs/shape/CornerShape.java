/** Stands for Compose's RoundedCornerShape under the name shape.CornerShape (extends b0.d_2: corner radii in dp, or percent for a circle). */
package shape;

public class CornerShape extends b0.d_2 implements RoundedShape, shapes.CornerShape, shapes.RoundedShape, layout.RoundedShape, RoundedCornerShape, DebugDecor {
    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, int percent) {
        super(topStart, topEnd, bottomEnd, bottomStart, percent);
    }
}
