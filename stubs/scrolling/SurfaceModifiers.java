/** Stands for Compose's rememberScrollState under the name scrolling.SurfaceModifiers (stand-in; hands on to q.n_2.v). */
package scrolling;

public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    public static q.x1_2 rememberScroll(androidx.compose.runtime.m_2 composer) {
        return q.n_2.v(composer);
    }
}
