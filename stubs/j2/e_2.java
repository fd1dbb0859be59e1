/** Stands for one of ComposeUiNode's setter lambdas (stand-in): sets a property of a LayoutNode, by kind. */
package j2;

import androidx.compose.ui.node.LayoutNode;

public final class e_2 implements de.n_2<Object, Object, Object> {
    public static final int MODIFIER = 0;
    public static final int LOCALS = 1;
    public static final int MEASURE_POLICY = 2;
    public static final int KEY_HASH = 3;
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public void set(LayoutNode node, Object value) {
        switch (this.kind) {
            case MODIFIER:
                node.modifier = value;
                break;
            case LOCALS:
                node.locals = value;
                break;
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            default:
                node.compositeKeyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
        }
    }

    @Override
    public Object invoke(Object node, Object value) {
        set((LayoutNode) node, value);
        return kotlin.Unit.INSTANCE;
    }
}
