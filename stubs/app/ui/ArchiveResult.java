/**
 * Stands for Compose foundation's TextFieldScrollerPosition under the name app.ui.ArchiveResult
 * (stand-in): the scroll offset of a text field (state, read as position() or fraction()) and its
 * maximum (bounds, the same state as threshold). app.ui.ScrollerPosition extends it.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public class ArchiveResult {
    public final app.runtime3.ScopeFactory orientation;
    /** The scroll offset. */
    public final ParcelableSnapshotMutableFloatState state;
    /** The maximum offset (canScrollForward is offset < maximum). */
    public final Maximum threshold;
    /** The same maximum, as a MutableFloatState. */
    public final androidx.compose.runtime.m2 bounds;

    public ArchiveResult(app.runtime3.ScopeFactory orientation, float initial) {
        this.orientation = orientation;
        this.state = new ParcelableSnapshotMutableFloatState(initial);
        this.threshold = new Maximum();
        this.bounds = this.threshold;
    }

    /** The scroll offset. */
    public float position() {
        return state.g();
    }

    /** The scroll offset, as the can-scroll checks read it. */
    public float fraction() {
        return state.g();
    }

    /** The maximum offset's state; value() reads it. */
    public static final class Maximum extends ParcelableSnapshotMutableFloatState {
        Maximum() {
            super(0f);
        }

        public float value() {
            return g();
        }
    }
}
