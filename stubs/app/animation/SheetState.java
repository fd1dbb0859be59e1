/**
 * Stands for Material 3's SheetState under the name app.animation.SheetState (stand-in): a is skipPartiallyExpanded,
 * d its anchored draggable state, whose d holds the current SheetValue (ContentLambda5 kind 12 recomputes the
 * anchors from the sheet's size and picks the value to settle on from it).
 */
package app.animation;

public class SheetState {
    public final boolean a;
    public final Draggable d;

    public SheetState(boolean skipPartiallyExpanded, SheetValue initialValue) {
        this.a = skipPartiallyExpanded;
        this.d = new Draggable(initialValue);
    }

    /** The sheet's AnchoredDraggableState: d is its current value, a snapshot state. */
    public static final class Draggable {
        public final androidx.compose.runtime.ParcelableSnapshotMutableState d;

        Draggable(SheetValue initialValue) {
            this.d = androidx.compose.runtime.s_2.F(initialValue);
        }
    }
}
