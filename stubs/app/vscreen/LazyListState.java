/** Stands for Compose's LazyListState under the name app.vscreen.LazyListState (stand-in: extends y.p_2). */
package app.vscreen;

public class LazyListState extends y.p_2 {
    public LazyListState(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }
}
