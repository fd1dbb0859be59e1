/** Stands for Compose's LocalTextSelectionColors under the short name n0.v1_2 (stand-in): a is the local, defaulting to the baseline colours. */
package n0;

public final class v1_2 {
    private v1_2() {
    }

    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return new u1_2(r1.z_2.d(0xFF4286F4L), r1.z_2.d(0x664286F4L));
        }
    });
}
