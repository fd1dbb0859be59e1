/** Stands for Material 3's clickable Surface under the name material.SurfaceComposables (stand-in; hands on to s0.r9_2.c). */
package material;

public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
    public static void clickableSurface(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.r9_2.c(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource,
                content, composer, changed, defaults);
    }
}
