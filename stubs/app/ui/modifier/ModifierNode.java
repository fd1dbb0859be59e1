/** Stands for Compose's Modifier.Node under the name app.ui.modifier.ModifierNode (extends k1.p_2; node is the node itself, attached follows onAttach / onDetach). */
package app.ui.modifier;

public abstract class ModifierNode extends k1.p_2 {
    public final ModifierNode node = this;
    public boolean attached;

    @Override
    public void I0() {
        this.attached = true;
        super.I0();
    }

    @Override
    public void J0() {
        super.J0();
        this.attached = false;
    }

    /** shouldAutoInvalidate: whether the node is invalidated when its modifier is updated (Compose's default: true). */
    public boolean autoInvalidate() {
        return true;
    }

    /** coroutineScope: the node's scope (k1.p_2.E0). */
    public dh.a0_2 coroutineScope() {
        return E0();
    }
}
