/** Stands for Compose's LazyListState under the name app.screen.VirtualScreen (stand-in: extends y.p_2; the chat panel's list state). */
package app.screen;

public class VirtualScreen extends y.p_2 {
    public VirtualScreen(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }
}
