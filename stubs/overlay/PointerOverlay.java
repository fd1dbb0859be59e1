/** Stands for Compose's LayoutCoordinates under the name overlay.PointerOverlay (extends h2.w_2, stand-in: the view's place on screen). */
package overlay;

import android.view.View;

public class PointerOverlay extends h2.w_2 {
    public PointerOverlay(View view) {
        super(view);
    }

    /** isAttached: whether the view is attached to a window. */
    public boolean isAttached() {
        return this.view.isAttachedToWindow();
    }

    /**
     * localToScreen(matrix) (transformToScreen): turns matrix (a Compose Matrix's 4x4 values,
     * column-major) into one that maps on to screen coordinates, by following it with the view's
     * offset on the screen.
     */
    public void localToScreen(float[] matrix) {
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);
        float x = location[0];
        float y = location[1];
        for (int column = 0; column < 4; column++) {
            float w = matrix[column * 4 + 3];
            matrix[column * 4] += x * w;
            matrix[column * 4 + 1] += y * w;
        }
    }
}
