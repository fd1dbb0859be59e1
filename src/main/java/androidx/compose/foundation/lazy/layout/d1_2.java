package androidx.compose.foundation.lazy.layout;

/**
 * Helpers of a lazy layout's animated scroll to an item: c tells whether the item shows, b whether the scroll has
 * passed it, a runs the scroll (it completes at once: the stand-in's lists show every item).
 */
public final class d1_2 {
    private d1_2() {
    }

    /** isItemVisible: the index lies between the first (d) and the last (c) visible item. */
    public static boolean c(s.n_2 state, int index) {
        return index >= state.d() && index <= state.c();
    }

    /** isOvershot: scrolling forward the first visible item is past the index; backward, the last one is before it. */
    public static boolean b(boolean backward, s.n_2 state, int index) {
        return backward ? state.c() < index : state.d() > index;
    }

    /** animateScrollToItem(index, scrollOffset, numOfItemsForTeleport, density): done at once. */
    public static Object a(s.n_2 state, int index, int scrollOffset, Object density, sd.d_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
