/** Stands for Compose's IndicationKt under its short name q.x0_2 (stand-in): a = LocalIndication. */
package q;

public final class x0_2 {
    private x0_2() {
    }

    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return a1_2.a;
        }
    });
}
