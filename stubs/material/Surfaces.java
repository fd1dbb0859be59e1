/** Stands for Material 3's Surface under the name material.Surfaces (stand-in; hands on to s0.r9_2.a). */
package material;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(k1.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.r9_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
