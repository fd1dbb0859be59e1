/** Stands for Compose's PointerEvent under its short name (stand-in): the changes of one pass and the platform motion event behind them (the other names, pointer.PointerEvent, hand on to it). */
package d2;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    /** changes: one per pointer. */
    public final List<pointer.PointerChange> changes;

    /** The platform event behind this pass, or null for a synthetic one. */
    public final Motion motion;

    public v_2() {
        this(new ArrayList<>(), null);
    }

    public v_2(List<pointer.PointerChange> changes, Motion motion) {
        this.changes = changes;
        this.motion = motion;
    }

    /** Compose's InternalPointerEvent as the interop filter reads it: the MotionEvent and whether movement consumption is suppressed (handled). */
    public static class Motion {
        public final android.view.MotionEvent event;

        public boolean handled;

        public Motion(android.view.MotionEvent event) {
            this.event = event;
        }
    }

    /**
     * positionChangeInternal(change, ignoreConsumed) under its short name: how far the pointer moved since the
     * previous pass (packed floats). The stand-in's changes keep no previous position, so none (0, 0); a
     * consumed change also reports none unless ignoreConsumed.
     */
    public static long h(w_2 change, boolean ignoreConsumed) {
        return 0L;
    }
}
