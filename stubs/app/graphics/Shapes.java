/** Stands for Compose's shapes under the app's name app.graphics.Shapes (extends app.shapes.Shapes; BACKGROUND_SHAPE is the image backdrop's rectangle). */
package app.graphics;

public class Shapes extends app.shapes.Shapes {
    /** The image backdrop fills its bounds: RectangleShape. */
    public static final r1.m0_2 BACKGROUND_SHAPE = rectangle;

    protected Shapes() {
    }
}
