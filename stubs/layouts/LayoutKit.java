/** Stands for Compose's padding modifiers and Spacer under the name layouts.LayoutKit (hands on to w.c_2 and w.LayoutHelpers). */
package layouts;

public final class LayoutKit {
    private LayoutKit() {
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static androidx.compose.ui.Modifier padSymmetric(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return w.c_2.C(modifier, horizontal, vertical, defaults);
    }

    /** padding(horizontal, vertical). */
    public static androidx.compose.ui.Modifier padDefault(k1.q_2 modifier, float horizontal, float vertical) {
        return w.c_2.B(modifier, horizontal, vertical);
    }

    /** padding(all). */
    public static androidx.compose.ui.Modifier padAll(k1.q_2 modifier, float all) {
        return w.c_2.A(modifier, all);
    }

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.LayoutHelpers.spacer(composer, modifier);
    }
}
