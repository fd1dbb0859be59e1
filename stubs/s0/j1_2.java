/** Stands for Material 3's LocalContentColor under its short name s0.j1_2 (a = the local; its value is an r1.t_2 colour, black by default). */
package s0;

public class j1_2 {
    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return new r1.t_2(r1.t_2.c);
        }
    });

    public j1_2() {}
}
