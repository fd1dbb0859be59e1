/**
 * Stands for Compose foundation's scrollable node (whose semantics offer a scrollBy action) under the name
 * app.runtime3.ScrollActionNode (stand-in, a k1.p_2 Modifier.Node: E0 is its coroutine scope). The stand-in's views
 * scroll themselves, so the node holds no scroll state.
 */
package app.runtime3;

public class ScrollActionNode extends k1.p_2 {
    public ScrollActionNode() {
    }
}
