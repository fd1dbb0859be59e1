/**
 * Stands for Compose's BoxWithConstraintsScopeImpl under the name layout.ContentSlot (extends the stand-in
 * w.t_2): the scope of one measure pass, its maxWidth / maxHeight the constraints' maxima in dp at the
 * measure scope's density.
 */
package layout;

public class ContentSlot extends w.t_2 {
    public final long constraints;

    public ContentSlot(g3.c_2 density, long constraints) {
        super(toDp(g3.a_2.i(constraints), density), toDp(g3.a_2.h(constraints), density));
        this.constraints = constraints;
    }

    private static float toDp(int px, g3.c_2 density) {
        return px == g3.a_2.INFINITY ? Float.POSITIVE_INFINITY : px / density.getDensity();
    }
}
