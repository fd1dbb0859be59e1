/*
 * Calls target with one fixed pair of ints per kind, each pair a step of one along a single
 * component. Kind 0 gives (0, -1), 1 gives (-1, 0), 2 gives (1, 0), and any other kind gives (0,
 * 1).
 */
package app.chat3;

public final class PairInvoker implements app.callbacks.ValueSupplier {

    public final int kind;
    public final de.n_2 target;

    public PairInvoker(final int kind, final de.n_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                target.invoke(0, -1);
                return nd.a0_2.a;
            case 1:
                target.invoke(-1, 0);
                return nd.a0_2.a;
            case 2:
                target.invoke(1, 0);
                return nd.a0_2.a;
            default:
                target.invoke(0, 1);
                return nd.a0_2.a;
        }
    }
}
