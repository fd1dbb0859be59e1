/**
 * Stands for Material 3's SheetState under the name drawer.DrawerState (stand-in; extends app.animation.SheetState, the
 * sheet state stand-in): com.ralbetro.mca.ActionCallback kind 27 sets its three motion specs (topAnchor / middleAnchor /
 * bottomAnchor: show, hide and snap), kind 28 reads its anchored draggable state's current value and anchors (the
 * values the sheet can settle at: Hidden, Expanded, and PartiallyExpanded unless skipped). No measuring: the anchors'
 * positions are 0.
 */
package drawer;

import app.animation.SheetValue;
import java.util.LinkedHashMap;
import java.util.Map;

public class DrawerState extends app.animation.SheetState {
    public app.dsh.AnchorState topAnchor;
    public app.dsh.AnchorState middleAnchor;
    public app.dsh.AnchorState bottomAnchor;
    public final AnchoredState anchoredState;

    public DrawerState(boolean skipPartiallyExpanded, SheetValue initialValue) {
        super(skipPartiallyExpanded, initialValue);
        this.anchoredState = new AnchoredState(this.d.d, skipPartiallyExpanded);
    }

    /** Moves the sheet to value (the stand-in's animation: the value is set at once). */
    public final void settle(SheetValue value) {
        this.d.d.setValue(value);
    }

    /** The sheet's AnchoredDraggableState: currentValue is the current SheetValue state. */
    public static final class AnchoredState {
        public final Object currentValue;
        private final Anchors anchors;

        AnchoredState(androidx.compose.runtime.ParcelableSnapshotMutableState currentValue, boolean skipPartiallyExpanded) {
            this.currentValue = currentValue;
            LinkedHashMap map = new LinkedHashMap();
            map.put(SheetValue.Hidden, 0f);
            map.put(SheetValue.Expanded, 0f);
            if (!skipPartiallyExpanded) {
                map.put(SheetValue.PartiallyExpanded, 0f);
            }
            this.anchors = new Anchors(map);
        }

        public final Anchors anchors() {
            return this.anchors;
        }
    }

    /** DraggableAnchors: map holds the values the sheet can settle at. */
    public static final class Anchors {
        public final Map map;

        Anchors(Map map) {
            this.map = map;
        }
    }
}
