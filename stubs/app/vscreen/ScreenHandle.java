/** Stands for Compose's LazyListState under the name app.vscreen.ScreenHandle (stand-in: extends y.p_2; StepKind, the state rememberListState hands out, is one). */
package app.vscreen;

public class ScreenHandle extends y.p_2 {
    public ScreenHandle(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }
}
