/** Stands for Material 3's HorizontalDivider under the name theme.Dividers (stand-in; hands on to s0.s_2.f). */
package theme;

public final class Dividers {
    private Dividers() {
    }

    public static void horizontal(k1.q_2 modifier, float thickness, long color, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.s_2.f(modifier, thickness, color, composer, changed, defaults);
    }
}
