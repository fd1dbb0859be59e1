/** Stands for Compose foundation's MapDraggableAnchors (DraggableAnchors(map)) under the name anchors.DraggableAnchorMap (stand-in): a maps each anchor value to its position, in insertion order. */
package anchors;

public final class DraggableAnchorMap {
    public final java.util.Map a;

    public DraggableAnchorMap(java.util.Map anchors) {
        this.a = new java.util.LinkedHashMap(anchors);
    }
}
