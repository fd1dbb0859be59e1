/** Stands for Compose's AnimatedVisibility and Crossfade under the short name n.z_2 (stand-in; R8 merged them): content shows or hides at once. */
package n;

import androidx.compose.foundation.Widgets;

public class z_2 {
    public z_2() {
    }

    /** Emits the content in a box while visible. */
    static void visible(boolean visible, Object modifier, Object content, androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        c.d0(-1304561902);
        if (visible) {
            Widgets.node(composer, w.o_2.d(k1.b_2.a, false), modifier, () -> Widgets.content(content, Scopes.INSTANCE, composer));
        }
        c.q(false);
    }

    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content). */
    public static void c(Object visibleState, k1.q_2 modifier, Object enter, Object exit, String label, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        boolean shown = visibleState instanceof o.h0_2 ? Boolean.TRUE.equals(((o.h0_2) visibleState).target())
                : Boolean.TRUE.equals(visibleState);
        visible(shown, modifier, content, composer);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void d(Object scope, boolean visible, k1.q_2 modifier, Object enter, Object exit, String label, Object content,
            androidx.compose.runtime.m_2 composer, int changed) {
        visible(visible, modifier, content, composer);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void e(boolean visible, k1.q_2 modifier, Object enter, Object exit, String label, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        visible(visible, modifier, content, composer);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content): the content for the target, at once. */
    public static void g(Object targetState, k1.q_2 modifier, Object animationSpec, String label, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        Widgets.node(composer, w.o_2.d(k1.b_2.a, false), modifier, () -> Widgets.content(content, targetState, composer));
    }

    /** The composer's key-hash steps R8 merged here (as s.z_2.u). */
    public static void u(int keyHash, androidx.compose.runtime.m_2 composer, j2.e_2 setKeyHash, androidx.compose.runtime.m_2 composer2,
            j2.d_2 applyKeyHash) {
        s.z_2.u(keyHash, composer, setKeyHash, composer2, applyKeyHash);
    }
}
