/** Stands for Compose's LazyListStateKt under its short name y.s_2 (stand-in): a = rememberLazyListState(firstVisibleItemIndex). */
package y;

public final class s_2 {
    private s_2() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex) with defaults. */
    public static p_2 a(int initialFirstVisibleItemIndex, int defaults, androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object state = c.R();
        if (!(state instanceof p_2)) {
            state = new p_2((defaults & 1) != 0 ? 0 : initialFirstVisibleItemIndex);
            c.n0(state);
        }
        return (p_2) state;
    }
}
