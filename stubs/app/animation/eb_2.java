/** Stands for Material 3's TooltipBox under the short name app.animation.eb_2 (stand-in: the tooltip never shows, so only the anchor content is composed, in a box with the modifier). */
package app.animation;

public class eb_2 {
    protected eb_2() {
    }

    /** TooltipBox(positionProvider, tooltip, state, modifier, focusable, content). */
    public static void b(k3.b0_2 positionProvider, e1.f_2 tooltip, s0.hb_2 state, k1.q_2 modifier, boolean focusable,
            e1.f_2 content, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.foundation.Containers.emit(composer, modifier, false, null, true, 0L, 0f, "TooltipBox",
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    androidx.compose.foundation.Widgets.content(content, c);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
