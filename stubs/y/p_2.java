/** Stands for Compose's LazyListState under its short name y.p_2 (stand-in): the first visible item (e), scrolling (j), layout info (h). */
package y;

public class p_2 implements panel.PanelState {
    /** The scroll position: k() is the first visible item's index. */
    public static final class Position {
        final androidx.compose.runtime.ParcelableSnapshotMutableIntState index;

        Position(int first) {
            this.index = androidx.compose.runtime.s_2.B(first);
        }

        /** index. */
        public int k() {
            return this.index.g();
        }
    }

    /** The scrollable state: a() is isScrollInProgress (a list that shows every item never scrolls). */
    public static final class Scrolling {
        public boolean a() {
            return false;
        }
    }

    public final Position e;
    public final Scrolling j = new Scrolling();
    /** How many items the list showed in its last pass. */
    int itemCount;

    public p_2(int firstVisibleItemIndex) {
        this.e = new Position(firstVisibleItemIndex);
    }

    /** canScrollBackward. */
    public boolean b() {
        return this.e.k() > 0;
    }

    /** canScrollForward: every item shows, so there is nothing further. */
    public boolean c() {
        return false;
    }

    /** layoutInfo: every item visible. */
    public i_2 h() {
        java.util.ArrayList<j_2> visible = new java.util.ArrayList<>();
        for (int i = 0; i < this.itemCount; i++) {
            visible.add(new j_2(i, null, 0, 0));
        }
        return new i_2(visible, 0, 0, this.itemCount, 0);
    }

    /** requestScrollToItem(index). */
    public void k(int index) {
        this.e.index.h(Math.max(0, index));
    }

    @Override
    public String toString() {
        return "LazyListState(firstVisibleItemIndex=" + this.e.k() + ")";
    }

    /** requestScrollToItem(state, index) as R8 left it: the stand-in keeps no scroll position. */
    public static void j(p_2 state, int index) {
    }
}
