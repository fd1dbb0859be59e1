package v9;

import androidx.compose.foundation.Containers;

/**
 * The app's icon plate: a square of the given size and shape on its container colour, holding the
 * content (an icon); clickable when an onClick is given.
 */
public final class v_2 {
    private v_2() {
    }

    public static void a(Object onClick, float size, b0.d_2 shape, boolean enabled, boolean selected, long tonalElevation,
            r1.t_2 containerColor, r1.t_2 contentColor, boolean bordered, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        k1.q_2 modifier = w.w1_2.p(k1.n_2.a, size);
        boolean on = (defaults & 8) != 0 || enabled;
        long color = containerColor == null ? r1.t_2.g : containerColor.a;
        Containers.emit(composer, modifier, false, onClick, on, color, Containers.corner(shape), "IconPlate", content);
    }
}
