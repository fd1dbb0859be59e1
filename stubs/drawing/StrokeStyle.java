/** Stands for Compose's Stroke under the name drawing.StrokeStyle (extends t1.h_2). */
package drawing;

public class StrokeStyle extends t1.h_2 {
    /** Stroke(width, miter, cap, join, pathEffect) with a default mask. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
