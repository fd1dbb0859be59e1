/** Stands for Material 3's SliderImpl under the short name app.animation.t8_2 (stand-in: track and thumb are composed side by side in a row with the modifier; dragging is not reproduced). */
package app.animation;

public class t8_2 {
    protected t8_2() {
    }

    /** SliderImpl(modifier, state, enabled, interactionSource, thumb, track): thumb and track receive the state. */
    public static void d(k1.q_2 modifier, s0.u8_2 state, boolean enabled, u.k_2 interactionSource, e1.f_2 thumb,
            e1.f_2 track, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.foundation.Containers.emit(composer, modifier, true, null, enabled, 0L, 0f, "Slider",
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    androidx.compose.foundation.Widgets.content(track, state, c);
                    androidx.compose.foundation.Widgets.content(thumb, state, c);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
