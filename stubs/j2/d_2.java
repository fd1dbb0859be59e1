/** Stands for ComposeUiNode's one-argument node block (stand-in; the stand-in's nodes need nothing done). */
package j2;

import androidx.compose.ui.node.LayoutNode;

public final class d_2 implements de.k_2<Object, Object> {
    public void run(LayoutNode node) {
    }

    @Override
    public Object c(Object node) {
        run((LayoutNode) node);
        return kotlin.Unit.INSTANCE;
    }
}
