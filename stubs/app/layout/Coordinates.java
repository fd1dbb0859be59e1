/** Stands for Compose's LayoutCoordinates under the name app.layout.Coordinates (extends the stand-in h2.w_2: a view's size and place). */
package app.layout;

public class Coordinates extends h2.w_2 {
    public Coordinates(android.view.View view) {
        super(view);
    }

    /** isAttached: the view is in a window. */
    public boolean isAttached() {
        return view.isAttachedToWindow();
    }

    /**
     * localBoundingBoxOf(other, clipBounds): where the other view's box starts, relative to this view (the code keeps
     * the box as a q1.ViewOffset, which holds its top-left corner).
     */
    public q1.ViewOffset boundsOf(Coordinates other, boolean clipBounds) {
        int[] here = new int[2];
        int[] there = new int[2];
        view.getLocationInWindow(here);
        other.view.getLocationInWindow(there);
        return offset(there[0] - here[0], there[1] - here[1]);
    }

    /** transformToScreen(matrix): the stand-in leaves the matrix as it is (the EditText gives the IME its own positions). */
    public void transformToScreen(Object matrix) {
    }

    /** The packed Offset of (x, y) px. */
    public static q1.ViewOffset offset(float x, float y) {
        return new q1.ViewOffset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }
}
