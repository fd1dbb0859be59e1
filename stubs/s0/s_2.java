/** Stands for Material 3's MaterialTheme accessors, Button, IconButton, OutlinedButton, Card, HorizontalDivider and drawer sheet under the short name s0.s_2 (stand-in; R8 merged them). */
package s0;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;

public class s_2 {
    public s_2() {
    }

    /** MaterialTheme.colorScheme. */
    public static z0_2 t(androidx.compose.runtime.m_2 composer) {
        return (z0_2) ((androidx.compose.runtime.l0_2) composer).k(a1_2.a);
    }

    /** MaterialTheme.typography. */
    public static mb_2 u(androidx.compose.runtime.m_2 composer) {
        return (mb_2) ((androidx.compose.runtime.l0_2) composer).k(nb_2.a);
    }

    /** MaterialTheme.motionScheme's spring for a motion token: animations jump to their end, so a default spring. */
    public static o.q0 v(Object motionToken, androidx.compose.runtime.m_2 composer) {
        return new o.q0(1.0f, 1500.0f, null);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void o(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Containers.emit(composer, modifier, true, onClick, on, x_2.container(colors, t(composer).a), Containers.corner(shape),
                "Button", content);
    }

    /** IconButton(onClick, modifier, enabled, shape, colors, interactionSource, content). */
    public static void e(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, Object colors, Object interactionSource,
            Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Containers.emit(composer, modifier, true, onClick, on, x_2.container(colors, 16L), Containers.corner(shape),
                "IconButton", content);
    }

    /** OutlinedButton / TextButton(onClick, modifier, enabled, shape, colors, border, contentPadding, interactionSource, content). */
    public static void j(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.m_2 composer, int changed) {
        Containers.emit(composer, modifier, true, onClick, enabled, x_2.container(colors, 16L), Containers.corner(shape),
                "OutlinedButton", content);
    }

    /** Card(modifier, shape, colors, elevation, border, content): a column on the card's container colour. */
    public static void c(k1.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        long container = colors instanceof h0_2 ? ((h0_2) colors).a : t(composer).E;
        Containers.emit(composer, modifier, false, null, true, container, Containers.corner(shape), "Card", content);
    }

    /** A drawer sheet(state, modifier, content): a column of the content. */
    public static void l(Object state, k1.q_2 modifier, Object content, androidx.compose.runtime.m_2 composer, int changed) {
        Containers.emit(composer, modifier, false, null, true, t(composer).E, 0f, "DrawerSheet", content);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void f(k1.q_2 modifier, float thickness, long color, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        float dp = (defaults & 2) != 0 || thickness <= 0f ? 1f : thickness;
        long c = (defaults & 4) != 0 || !Widgets.isSpecified(color) ? t(composer).B : color;
        Containers.emit(composer, w.w1_2.g(w.w1_2.e(modifier, 1f), dp), false, null, true, c, 0f, "Divider", null);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static h0_2 p(long containerColor, androidx.compose.runtime.m_2 composer) {
        return new h0_2(containerColor);
    }

    /** CardDefaults.cardElevation(defaultElevation) with defaults. */
    public static i0_2 q(float defaultElevation, int defaults) {
        return new i0_2(defaultElevation);
    }
}
