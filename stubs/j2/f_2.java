/** Stands for ComposeUiNode.Constructor (stand-in): makes a LayoutNode. */
package j2;

import androidx.compose.ui.node.LayoutNode;

public class f_2 implements de.a_2<Object> {
    public LayoutNode create() {
        return new LayoutNode();
    }

    @Override
    public Object b() {
        return create();
    }
}
