/** Stands for Compose's LocalSaveableStateRegistry holder under its short name (stand-in): a = the composition local (null unless provided). */
package h1;

public class h_2 {

    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return null;
        }
    });
}
