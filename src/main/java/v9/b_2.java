package v9;

import android.view.View;
import androidx.compose.foundation.Containers;

/** The app's button, its press modifier and its haptics. */
public final class b_2 {
    private b_2() {
    }

    /** The haptics of the view that shows the screen. */
    public static t_2 p(androidx.compose.runtime.m_2 composer) {
        Object view = ((androidx.compose.runtime.l0_2) composer).k(k2.h0_2.f);
        return new t_2(view instanceof View ? (View) view : null);
    }

    /** The press effect of a clickable surface: it scales while pressed, so here the modifier stays as it is. */
    public static k1.q_2 m(k1.q_2 modifier, Object interactionSource, boolean enabled, androidx.compose.runtime.m_2 composer,
            int changed, int defaults) {
        return modifier;
    }

    /**
     * The app's button: a clickable row of the content, filled or tonal on the theme's colour,
     * outlined or text-only without one. Enabled unless told otherwise.
     */
    public static void a(Object onClick, k1.q_2 modifier, h_2 style, Object shape, boolean enabled, boolean loading,
            long containerColor, long contentColor, Object leadingIcon, Object trailingIcon, Object contentPadding,
            boolean compact, boolean fillWidth, Object border, Object interactionSource, Object label, long labelColor,
            Object content, androidx.compose.runtime.m_2 composer, int changed, int changed1, int defaults) {
        k1.q_2 m = (defaults & 2) != 0 || modifier == null ? k1.n_2.a : modifier;
        h_2 look = (defaults & 4) != 0 || style == null ? h_2.Filled : style;
        boolean on = ((defaults & 16) != 0 || enabled) && !((defaults & 32) == 0 && loading);
        long color;
        if ((defaults & 64) == 0 && r1.t_2.g != containerColor) {
            color = containerColor;
        } else if (look == h_2.Filled || look == h_2.Tonal) {
            color = s0.s_2.t(composer).a;
        } else {
            color = r1.t_2.g;
        }
        Containers.emit(composer, m, true, on ? onClick : null, on, color, Containers.corner(shape), "Button", content);
    }
}
