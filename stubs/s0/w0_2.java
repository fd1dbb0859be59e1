/** Stands for a Compose (foundation/material3/animation) class under its short name s0.w0_2 (plain stand-in). */
package s0;

public class w0_2 {
    public w0_2() {}
    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, shape, colors, elevation, border, interactionSource). */
    public static void b(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object shape,
            Object colors, Object elevation, Object border, Object interactionSource, Object composer, int changed) {
        z0_2 scheme = s_2.t((androidx.compose.runtime.m_2) composer);
        Object row = new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                androidx.compose.foundation.Widgets.content(leadingIcon, rowComposer);
                androidx.compose.foundation.Widgets.content(label, rowComposer);
                return kotlin.Unit.INSTANCE;
            }
        };
        androidx.compose.foundation.Containers.emit(composer, modifier instanceof k1.q_2 ? modifier : null, true, onClick, enabled,
                selected ? scheme.h : 16L, androidx.compose.foundation.Containers.corner(shape), "FilterChip", row);
    }
}
