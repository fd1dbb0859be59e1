/** Stands for Compose's ModifierNodeElement under the name codec2.AbstractSourceHolder (stand-in): create (createNode) makes the element's Modifier.Node, k1.p_2; update (updateNode) hands an existing node the element's values. */
package codec2;

public abstract class AbstractSourceHolder extends androidx.compose.ui.ModifierElement {
    /** create: a new node for this element. Subclasses implement create or createNode. */
    public k1.p_2 create() {
        return createNode();
    }

    public k1.p_2 createNode() {
        return create();
    }

    /** update: gives the node made by create this element's values. Subclasses implement update or updateNode. */
    public void update(k1.p_2 node) {
        updateNode(node);
    }

    public void updateNode(k1.p_2 node) {
        update(node);
    }
}
