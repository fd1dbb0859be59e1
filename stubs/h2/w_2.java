/** Stands for Compose's LayoutCoordinates under its short name (stand-in): the view's size and place. */
package h2;

import android.view.View;

public class w_2 {
    public final View view;

    public w_2(View view) {
        this.view = view;
    }

    /** size (packed ints: width high, height low). */
    public long j() {
        return ((long) this.view.getWidth() << 32) | (this.view.getHeight() & 0xFFFFFFFFL);
    }

    /** size under the name the selection-start callback reads (dortanix.DispatchingLambda). */
    public long l() {
        return j();
    }
}
