/** Stands for a Compose ModifierNodeElement whose node is made elsewhere, under the member names the decompiler gave it (getNode = create: the node its holder already has; setNode = update). app.source.SourceHolder imports it as AbstractSourceHolder. Stand-in over codec2.AbstractSourceHolder. */
package codec2;

public abstract class HeldNodeElement extends AbstractSourceHolder {
    /** create under its decompiled name. */
    public abstract k1.p_2 getNode();

    /** update under its decompiled name; nothing to update by default. */
    public void setNode(k1.p_2 node) {
    }

    @Override
    public k1.p_2 create() {
        return getNode();
    }

    @Override
    public void update(k1.p_2 node) {
        setNode(node);
    }
}
