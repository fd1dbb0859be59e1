/** Stands for activity-compose's LocalOnBackPressedDispatcherOwner holder under its short name (a = the composition local; null unless provided). */
package e;

public class j_2 {

    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return null;
        }
    });
}
