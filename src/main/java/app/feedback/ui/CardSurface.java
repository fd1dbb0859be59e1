package app.feedback.ui;

import androidx.compose.runtime.Composer;

/**
 * The plate DispatchingCallback draws under this name: IconPlate with the colours as Color boxes
 * (graphics.TextColors); hands each argument on to IconPlates.IconPlate in its order.
 */
public abstract class CardSurface {

    public static final void draw(Object modifier, float size, Object shape, boolean enabled, boolean hovered, long tint,
            graphics.TextColors fillColor, graphics.TextColors edgeColor, boolean animated, Object content,
            Composer composer, int changedFlags, int flags) {
        IconPlates.IconPlate((k1.q_2) modifier, size, (r1.q0) shape, enabled, hovered, tint,
                fillColor == null ? null : new r1.t_2(fillColor.value), edgeColor == null ? null : new r1.t_2(edgeColor.value),
                animated, (e1.f_2) content, composer, changedFlags, flags);
    }
}
