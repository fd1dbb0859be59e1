/** Stands for Compose's rememberLazyListState under the code's name app.vscreen.ListStates (stand-in, as y.s_2.a: the state is remembered in the composer's slot). */
package app.vscreen;

public final class ListStates {
    private ListStates() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex); defaults bit 1 leaves the index at 0. */
    public static StepKind rememberListState(int initialFirstVisibleItemIndex, int defaults, androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object state = c.R();
        if (!(state instanceof StepKind)) {
            state = new StepKind((defaults & 1) != 0 ? 0 : initialFirstVisibleItemIndex);
            c.n0(state);
        }
        return (StepKind) state;
    }
}
