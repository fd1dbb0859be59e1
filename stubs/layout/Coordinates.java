/** Stands for Compose's LayoutCoordinates under the name layout.Coordinates (extends the stand-in h2.w_2: the node's view). */
package layout;

import android.view.View;

public class Coordinates extends h2.w_2 {
    public Coordinates(View view) {
        super(view);
    }

    /** size (packed ints: width high, height low). */
    public long size() {
        return l();
    }

    /** localToWindow: a packed local offset (float x high, float y low) moved by the view's place in its window. */
    public long localToWindow(long relativeToLocal) {
        int[] location = new int[2];
        this.view.getLocationInWindow(location);
        float x = Float.intBitsToFloat((int) (relativeToLocal >> 32)) + location[0];
        float y = Float.intBitsToFloat((int) relativeToLocal) + location[1];
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** localToRoot: a packed local offset (float x high, float y low) moved by the view's place in its root view. */
    public long localToRoot(long relativeToLocal) {
        float x = Float.intBitsToFloat((int) (relativeToLocal >> 32));
        float y = Float.intBitsToFloat((int) relativeToLocal);
        android.view.View current = this.view;
        android.view.View root = current.getRootView();
        while (current != null && current != root) {
            x += current.getLeft() - current.getScrollX();
            y += current.getTop() - current.getScrollY();
            android.view.ViewParent parent = current.getParent();
            current = parent instanceof android.view.View ? (android.view.View) parent : null;
        }
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
