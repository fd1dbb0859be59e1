/** Stands for Material 3's Surface under its short name s0.r9_2 (stand-in): a = Surface, c = clickable Surface; a box on the surface colour. */
package s0;

import androidx.compose.foundation.Containers;

public class r9_2 {
    public r9_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void a(k1.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        long c = (defaults & 4) != 0 ? s_2.t(composer).p : color;
        Containers.emit(composer, modifier, false, null, true, c, Containers.corner(shape), "Surface", content);
    }

    /** Surface with an int shadow elevation, as Kotlin callers pass it (Java widens it itself). */
    public static void a(k1.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation, int shadowElevation,
            Object border, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        a(modifier, shape, color, contentColor, tonalElevation, (float) shadowElevation, border, content, composer, changed, defaults);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
    public static void c(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        long c = (defaults & 0x10) != 0 ? s_2.t(composer).p : color;
        Containers.emit(composer, modifier, false, onClick, on, c, Containers.corner(shape), "Surface", content);
    }
}
