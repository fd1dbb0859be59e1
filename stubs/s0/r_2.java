/** Stands for a Compose (foundation/material3/animation) class under its short name s0.r_2 (plain stand-in). */
package s0;

public class r_2 {
    public r_2() {}
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors): a row of the three on the surface. */
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, Object composer, int changed) {
        Object row = new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                androidx.compose.foundation.Widgets.content(navigationIcon, rowComposer);
                androidx.compose.foundation.Widgets.content(title, rowComposer);
                androidx.compose.foundation.Widgets.content(actions, w.u1_2.a, rowComposer);
                return kotlin.Unit.INSTANCE;
            }
        };
        Object m = w.w1_2.e(androidx.compose.foundation.Widgets.mod(modifier instanceof k1.q_2 ? modifier : null), 1f);
        androidx.compose.foundation.Containers.emit(composer, m, true, null, true, s_2.t((androidx.compose.runtime.m_2) composer).p, 0f,
                "TopAppBar", row);
    }
}
