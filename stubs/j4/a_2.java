/** Stands for lifecycle-viewmodel-compose's LocalViewModelStoreOwner holder under its short name (a = the composition local; null unless provided). */
package j4;

public class a_2 {
    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return null;
        }
    });
}
