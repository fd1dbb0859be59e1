/*
 * A two-argument callback that re-runs one of two composable functions of c0.x_2 with the state,
 * handler and changed bits captured at construction. Mode 0 calls d and any other mode calls f,
 * both with the composer taken from the first argument. The second argument is unboxed and
 * otherwise ignored, and the result is always nd.a0_2.a.
 */
package app.ui;

public final class ComposeContentLambda2 implements app.callbacks.BinaryFunction {
    public final int mode;
    public final n0.o1_2 state;
    public final e1.f_2 handler;
    public final int changedBits;

    public ComposeContentLambda2(n0.o1_2 state, e1.f_2 handler, int changedBits, int mode) {
        this.mode = mode;
        this.state = state;
        this.handler = handler;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p0;
        ((Integer) p1).intValue();
        switch (this.mode) {
            case 0: {
                // The stored changed bits get their lowest bit forced on before s_2.R turns them
                // into the flags passed on; case 28 does the same.
                int n = androidx.compose.runtime.s_2.R(this.changedBits | 1);
                c0.x_2.d(this.state, this.handler, composer, n);
                break;
            }
            default: {
                int n = androidx.compose.runtime.s_2.R(this.changedBits | 1);
                c0.x_2.f(this.state, this.handler, composer, n);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
