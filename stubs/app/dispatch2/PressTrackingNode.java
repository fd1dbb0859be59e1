/**
 * Stands for Compose foundation's clickable node (AbstractClickableNode) under the name
 * app.dispatch2.PressTrackingNode (stand-in, a k1.p_2 Modifier.Node): the presses begun by keys
 * (keyPresses), the pointer press in progress (currentPress), the interaction source they are emitted on,
 * and whether it tracks presses now (startTracking / stopTracking). The stand-in sends no key or pointer
 * events, so no press is ever recorded.
 */
package app.dispatch2;

public class PressTrackingNode extends k1.p_2 {
    public final app.collection.OpenHashMap keyPresses = new app.collection.OpenHashMap();
    public u.k_2 interactionSource;
    public app.interaction.PressEvent currentPress;
    public boolean tracking;

    public PressTrackingNode(u.k_2 interactionSource) {
        this.interactionSource = interactionSource;
    }

    public void startTracking() {
        this.tracking = true;
    }

    public void stopTracking() {
        this.tracking = false;
    }

    /** coroutineScope: the node's scope (E0). */
    public app.ui.compose.CoroutineScope getCoroutineScope() {
        return E0();
    }
}
