/** Stands for a Compose (foundation/material3/animation) class under its short name s0.z3_2 (plain stand-in). */
package s0;

public class z3_2 {
    public z3_2() {}
    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content). */
    public static void a(Object onClick, Object modifier, Object shape, Object containerColor, long contentColor, Object elevation,
            Object interactionSource, Object content, Object composer, int changed) {
        long color = containerColor instanceof Long ? (Long) containerColor : s_2.t((androidx.compose.runtime.m_2) composer).c;
        androidx.compose.foundation.Containers.emit(composer, modifier instanceof k1.q_2 ? modifier : null, true, onClick, true, color,
                androidx.compose.foundation.Containers.corner(shape), "FloatingActionButton", content);
    }
}
