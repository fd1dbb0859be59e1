/** Stands for Material 3's HorizontalDivider under the app's name material.Dividers (stand-in; hands on to s0.s_2.f). */
package material;

public final class Dividers {
    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color); defaults bit 1 = thickness, bit 2 = color not given. */
    public static void horizontal(k1.q_2 modifier, float thickness, long color, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.s_2.f(modifier, thickness, color, composer, changed, defaults);
    }

    public static void divider(k1.q_2 modifier, float thickness, long color, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.s_2.f(modifier, thickness, color, composer, changed, defaults);
    }
}
