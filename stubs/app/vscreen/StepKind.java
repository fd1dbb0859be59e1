/** Stands for Compose's LazyListState under the code's name app.vscreen.StepKind (stand-in: extends ScreenHandle, a y.p_2). */
package app.vscreen;

public class StepKind extends ScreenHandle {
    public StepKind(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }
}
