package lb;

/**
 * A composable content lambda the shrinker merged, its body picked by kind. Worked out from
 * androidx.compose.foundation.lazy.layout.l0_2 (kind 19, an image tile), which hands kind 1 with
 * the tile's index to the index badge's Surface drawn over the tile: the badge reads the tile's
 * position, counted from 1, in the small label style, dark on the light translucent badge.
 */
public final class a0_2 implements app.callbacks.BinaryFunction {
    public final int index;
    public final int kind;

    public a0_2(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            switch (this.kind) {
                case 1: {
                    u2.m0_2 textStyle = ((s0.mb_2) composerImpl.k(s0.nb_2.a)).o;
                    s0.xa_2.b(String.valueOf(this.index + 1), k1.n_2.a, r1.t_2.c, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composer, 384, 0, 131064);
                    return nd.a0_2.a;
                }
                default:
                    throw new IllegalStateException("unknown content kind " + this.kind);
            }
        }
        composerImpl.X();
        return nd.a0_2.a;
    }
}
