/** Stands for Compose's ComposeUiNode Constructor and setters under the app's name app.node.NodeUpdaters (stand-in; the values of codec2.NodeSetters). */
package app.node;

import codec2.NodeFactory;
import codec2.NodeSetter;

public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    /** The key-hash block run through s_2.L (the node's init block). */
    public static final NodeSetter deactivationCheck = NodeSetter.BLOCK;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
}
