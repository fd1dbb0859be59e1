/** Stands for f1.b_2, an R8-renamed Compose class of an outside library (unclear which): a = a composition local whose default is f1.a_2.a. */
package f1;

public class b_2 {

    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return a_2.a;
        }
    });
}
