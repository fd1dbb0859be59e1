package androidx.compose.runtime;

/**
 * Supplier bound to an l0_2 composer; modes 1 and any other nonzero value return s.n(), and the
 * second constructor fixes mode 0 and ignores its z0_2 argument.
 */
public final class h0_2 implements app.callbacks.ValueSupplier {
    public final int a;
    public final l0_2 s;

    public h0_2(l0_2 composerImpl, int i) {
        this.a = i;
        this.s = composerImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                throw null;
            case 1:
                return this.s.n();
            default:
                return this.s.n();
        }
    }

    public h0_2(l0_2 composerImpl, z0_2 unused) {
        this.a = 0;
        this.s = composerImpl;
    }
}
