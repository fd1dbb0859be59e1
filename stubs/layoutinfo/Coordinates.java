/** Stands for Compose's LayoutCoordinates under the name layoutinfo.Coordinates (extends layout.Coordinates, over h2.w_2: the node's view). */
package layoutinfo;

import android.view.View;

public class Coordinates extends layout.Coordinates {
    public Coordinates(View view) {
        super(view);
    }

    /** localPositionOf(source, relativeToSource): a packed offset in source's view moved into this view. */
    public long positionOf(h2.w_2 source, long relativeToSource) {
        return positionOf(this, source, relativeToSource);
    }

    /** localPositionOf with the receiver given: packed offsets (float x high, float y low). */
    public static long positionOf(h2.w_2 target, h2.w_2 source, long relativeToSource) {
        int[] here = new int[2];
        int[] there = new int[2];
        target.view.getLocationInWindow(here);
        source.view.getLocationInWindow(there);
        float x = Float.intBitsToFloat((int) (relativeToSource >> 32)) + (there[0] - here[0]);
        float y = Float.intBitsToFloat((int) relativeToSource) + (there[1] - here[1]);
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
