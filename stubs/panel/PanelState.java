/** Stands for Compose foundation's ScrollableState (canScrollForward / canScrollBackward) under the name panel.PanelState; y.p_2 (LazyListState) implements it (stand-in). */
package panel;

public interface PanelState {
    /** canScrollBackward. */
    boolean b();

    /** canScrollForward. */
    boolean c();

    /** canScrollForward: there is content past the end (the list can move on to its last item). */
    default boolean canOpen() {
        return c();
    }

    /** canScrollBackward: the list is past its first item. */
    default boolean canClose() {
        return b();
    }
}
