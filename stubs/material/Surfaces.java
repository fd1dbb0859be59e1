/** Stands for Material 3's Surface under the name material.Surfaces (stand-in; hands on to s0.r9_2.a). */
package material;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(k1.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.r9_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * A surface's look as a modifier, under the name ComposerBar's more button uses (modifier, size, shape, two flags,
     * an elevation, the animated background and border colours, a flag): the background colour in the shape on the
     * modifier (q.n_2.g), as the stand-in's Surface fills it; the stand-in draws no border.
     */
    public static androidx.compose.ui.Modifier background(k1.q_2 modifier, float size, Object shape, boolean first, boolean second,
            long elevation, r1.t_2 background, r1.t_2 border, boolean third, androidx.compose.runtime.m_2 composer, int changed,
            int defaults) {
        return q.n_2.g(modifier, background == null ? 0L : background.a, shape);
    }
}
