/** Stands for Material 3's LocalTypography (s0.nb_2.a) and the style of a typography token (a) under the short name s0.nb_2 (stand-in). */
package s0;

public final class nb_2 {
    private nb_2() {
    }

    /** LocalTypography: the default typography unless a theme provides one. */
    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return mb_2.defaults();
        }
    });

    /** The text style a typography token names, read from the current typography. */
    public static u2.m0_2 a(u0.o_2 token, androidx.compose.runtime.m_2 composer) {
        return token.style((mb_2) ((androidx.compose.runtime.l0_2) composer).k(a));
    }
}
