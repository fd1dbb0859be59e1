/** Stands for Compose's ModifierNodeElement under its short name codec2.x0_2 (stand-in over codec2.AbstractSourceHolder): g create, h update. */
package codec2;

public abstract class x0_2<N extends k1.p_2> extends AbstractSourceHolder {
    /** create: a new node for this element. */
    public abstract N g();

    /** update: hands an existing node this element's values. */
    public abstract void h(N node);

    @Override
    public k1.p_2 create() {
        return g();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void update(k1.p_2 node) {
        h((N) node);
    }
}
