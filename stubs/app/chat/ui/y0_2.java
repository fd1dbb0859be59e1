/** Stands for Compose foundation's SelectionManager under its short name app.chat.ui.y0_2 (stand-in: the Compose stand-in lays out no selectable text, so a selection drag only records where it started). */
package app.chat.ui;

import android.view.View;

public class y0_2 {
    /** The unspecified offset (NaN, NaN) packed. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    /** focusRequester: focused when a selection drag starts. */
    public final p1.u_2 h = new p1.u_2();
    /** The selection container's coordinates, once placed. */
    public h2.w_2 containerCoordinates;
    /** isInTouchMode. */
    public boolean inTouchMode = true;
    /** previousSelectionLayout: cleared when a new selection starts. */
    public Object t;
    /** showToolbar. */
    public boolean x;
    /** Set when a selection drag has started. */
    public boolean u;
    /** The last position a selection update was asked for (packed offset), or UNSPECIFIED. */
    public long lastPosition = UNSPECIFIED;
    /** The adjustment of the last selection update. */
    public a0_2 lastAdjustment;

    /** isInTouchMode setter. */
    public void k(boolean value) {
        this.inTouchMode = value;
    }

    /**
     * convertToContainerCoordinates(layoutCoordinates, offset): the offset moved from the text's
     * view into the container's view; UNSPECIFIED while the container is not placed.
     */
    public long a(h2.w_2 coordinates, long offset) {
        h2.w_2 container = this.containerCoordinates;
        if (container == null || coordinates == null) {
            return UNSPECIFIED;
        }
        int[] from = new int[2];
        int[] to = new int[2];
        View source = coordinates.view;
        source.getLocationInWindow(from);
        container.view.getLocationInWindow(to);
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (from[0] - to[0]);
        float y = Float.intBitsToFloat((int) offset) + (from[1] - to[1]);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * updateSelection(position, previousHandlePosition, isStartHandle, adjustment): records the
     * position; no selectable text is laid out, so no selection changes (false).
     */
    public boolean n(long position, long previousHandlePosition, boolean isStartHandle, a0_2 adjustment) {
        this.lastPosition = position;
        this.lastAdjustment = adjustment;
        return false;
    }

    /** Refreshes the selection toolbar: with no selection there is none to show. */
    public void o() {
        this.x = false;
    }
}
