/** Stands for Compose's LayoutCoordinates under its short name (stand-in): the view's size and place. */
package h2;

import android.view.View;

public class w_2 {
    public final View view;

    public w_2(View view) {
        this.view = view;
    }

    /** isAttached (the selection observers, com.ralbetro.mca.WeightedLruCache, test it): the view is in a window. */
    public boolean j() {
        return this.view.isAttachedToWindow();
    }

    /** size (packed ints: width high, height low), the name the selection-start callback reads (dortanix.DispatchingLambda). */
    public long l() {
        return ((long) this.view.getWidth() << 32) | (this.view.getHeight() & 0xFFFFFFFFL);
    }
}
