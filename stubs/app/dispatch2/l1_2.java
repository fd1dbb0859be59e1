/** Stands for Compose foundation's LocalOverscrollFactory / LocalOverscrollConfiguration under the short name app.dispatch2.l1_2 (stand-in): its default is null, since the stand-in draws no overscroll effect. */
package app.dispatch2;

public final class l1_2 {
    private l1_2() {
    }

    /** The composition local (a q.j_2 overscroll configuration when one is provided). */
    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(app.callbacks.ValueSupplier.of(() -> null));
}
