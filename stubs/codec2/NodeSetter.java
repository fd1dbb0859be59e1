/** Stands for Compose's ComposeUiNode setter lambdas (SetModifier, SetCompositionLocalMap, SetMeasurePolicy, SetCompositeKeyHash, the key-hash block) under the code's long names (stand-in; hands on to j2.g). */
package codec2;

import androidx.compose.ui.node.LayoutNode;

public final class NodeSetter implements kotlin.jvm.functions.Function1<Object, Object>,
        kotlin.jvm.functions.Function2<Object, Object, Object>, ValueSetter, NodeUpdater, NodeReset, NodeUpdate,
        NodeReconciler, NodeInitializer, NodeEffect, NodeCallback, NodeAction, KeyHashUpdater, EmitSetter,
        UnitSetter, PropertySetter, NodeSetterValue, NodeSetterBlock, NodeBlock, NodeInit, Setter, Updater {
    public static final NodeSetter MODIFIER = new NodeSetter(j2.g.d);
    public static final NodeSetter LOCALS = new NodeSetter(j2.g.e);
    public static final NodeSetter MEASURE_POLICY = new NodeSetter(j2.g.f);
    public static final NodeSetter KEY_HASH = new NodeSetter(j2.g.g);
    /** The block run on the node after its key hash is set. */
    public static final NodeSetter BLOCK = new NodeSetter(null);

    private final j2.e_2 setter;

    private NodeSetter(j2.e_2 setter) {
        this.setter = setter;
    }

    /** Sets this setter's property of node to value. */
    @Override
    public Object invoke(Object node, Object value) {
        if (this.setter != null) {
            this.setter.set((LayoutNode) node, value);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Runs this block on node. */
    @Override
    public Object invoke(Object node) {
        if (this.setter == null) {
            j2.g.h.run((LayoutNode) node);
        }
        return kotlin.Unit.INSTANCE;
    }
}
