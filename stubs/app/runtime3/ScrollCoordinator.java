/** Stands for Compose foundation's ScrollingLogic (a scrollable's scroll entry point) under the name app.runtime3.ScrollCoordinator (stand-in: no scroll state to lock; the block runs at once with the coordinator as its scope). */
package app.runtime3;

public class ScrollCoordinator {

    /**
     * scroll(priority, block): runs the suspending block with this coordinator as its scroll scope
     * and returns what it returns (or the suspension marker). Priority only orders competing
     * scrolls, which the stand-in never has.
     */
    public static Object runScroll(ScrollCoordinator coordinator, Object priority, Object block, kotlin.coroutines.Continuation<?> continuation) {
        return androidx.compose.runtime.internal.Fn.call(block, coordinator, continuation);
    }
}
