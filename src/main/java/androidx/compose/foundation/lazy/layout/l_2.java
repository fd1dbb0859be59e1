package androidx.compose.foundation.lazy.layout;

/**
 * Holds three o.v_2 fields, and C hands back this node as its parent data.
 */
public final class l_2 extends k1.p_2 implements j2.r1_2 {
    public o.v_2 x0;
    public o.v_2 y0;
    public o.v_2 z0;

    @Override
    public final Object C(g3.c_2 density, Object parentData) {
        // Supplies this node itself as the parent data.
        return this;
    }
}
