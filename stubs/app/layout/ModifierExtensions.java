/**
 * Stands for Compose modifiers under the name app.layout.ModifierExtensions (stand-in): size hands on to w.w1_2.p;
 * scale is a graphics layer scaled on both axes (r1.z_2.q); fadeIn (an enter fade from an alpha over a duration) shows
 * its content at once, as the stand-in's animations jump to their end value.
 */
package app.layout;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static androidx.compose.ui.Modifier size(k1.q_2 modifier, int sizeDp) {
        return w.w1_2.p(modifier, sizeDp);
    }

    public static androidx.compose.ui.Modifier scale(k1.q_2 modifier, final float scale) {
        return r1.z_2.q(modifier, new de.k_2() {
            @Override
            public Object c(Object layer) {
                ((r1.n0_2) layer).j(scale);
                ((r1.n0_2) layer).k(scale);
                return nd.a0_2.a;
            }
        });
    }

    public static androidx.compose.ui.Modifier fadeIn(k1.q_2 modifier, float initialAlpha, int durationMillis, int defaults) {
        return r1.z_2.q(modifier, new de.k_2() {
            @Override
            public Object c(Object layer) {
                ((r1.n0_2) layer).b(1f);
                return nd.a0_2.a;
            }
        });
    }
}
