/** Stands for Compose's ComposeUiNode.Companion under the name nodes.NodeOps (extends node.NodeOps: the setter fields; the getter forms AgentPanelLambda calls: nodeFactory(), modifierSetter(), measurePolicySetter(), localsSetter(), hashSetter(), initBlock()). */
package nodes;

import codec2.NodeFactory;
import codec2.NodeSetter;

public class NodeOps extends node.NodeOps {
    protected NodeOps() {
    }

    /** getConstructor(). */
    public static NodeFactory nodeFactory() {
        return NodeFactory.INSTANCE;
    }

    /** getSetModifier(). */
    public static NodeSetter modifierSetter() {
        return NodeSetter.MODIFIER;
    }

    /** getSetMeasurePolicy(). */
    public static NodeSetter measurePolicySetter() {
        return NodeSetter.MEASURE_POLICY;
    }

    /** getSetCompositionLocalMap(). */
    public static NodeSetter localsSetter() {
        return NodeSetter.LOCALS;
    }

    /** getSetCompositeKeyHash(). */
    public static NodeSetter hashSetter() {
        return NodeSetter.KEY_HASH;
    }

    /** The block run on the node after its key hash is set. */
    public static NodeSetter initBlock() {
        return NodeSetter.BLOCK;
    }
}
