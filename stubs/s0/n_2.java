/** Stands for Material 3's DropdownMenu (a) and DropdownMenuItem (b) under the short name s0.n_2 (stand-in): the open menu shows as a column of clickable rows. */
package s0;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;

public class n_2 {
    public n_2() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, shadowElevation, border, content): shown in place while expanded.
     */
    public static void a(boolean expanded, Object onDismissRequest, k1.q_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        c.d0(-1011234786);
        if (expanded) {
            long color = (defaults & 0x80) != 0 || !Widgets.isSpecified(containerColor) ? s_2.t(composer).E : containerColor;
            Containers.emit(composer, modifier, false, null, true, color, Containers.corner(shape), "DropdownMenu", content);
        }
        c.q(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding). */
    public static void b(Object text, Object onClick, k1.q_2 modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
            Object colors, Object contentPadding, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean on = (defaults & 0x20) != 0 || enabled;
        Object row = new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                Widgets.content(leadingIcon, rowComposer);
                Widgets.content(text, rowComposer);
                Widgets.content(trailingIcon, rowComposer);
                return kotlin.Unit.INSTANCE;
            }
        };
        Containers.emit(composer, w.c_2.B(modifier, 12f, 8f), true, onClick, on, 16L, 0f, "DropdownMenuItem", row);
    }
}
