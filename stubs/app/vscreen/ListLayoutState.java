/** Stands for Compose's LazyListState under the name app.vscreen.ListLayoutState (ActionStep kind 27, the item provider lambda; stand-in: a LazyListState whose nearest range stays the first item, the lists being views). */
package app.vscreen;

public class ListLayoutState extends LazyListState {
    /** nearestRange: the LazyLayoutNearestRangeState, rangeState its value (an IntRange). */
    public final NearestRange nearestRange = new NearestRange();

    public ListLayoutState(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }

    public static final class NearestRange {
        public final androidx.compose.foundation.lazy.layout.r0_2 rangeState =
                new androidx.compose.foundation.lazy.layout.r0_2(new je.IntRange(0, 0));
    }
}
