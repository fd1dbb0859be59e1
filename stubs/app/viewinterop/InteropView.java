/** Stands for Compose's AndroidView under the name app.viewinterop.InteropView (hands on to the stand-in j3.j_2.a). */
package app.viewinterop;

public final class InteropView {
    private InteropView() {
    }

    /** AndroidView(factory, modifier, update, onRelease) with its defaults mask; onRelease is not called by the stand-in. */
    public static void render(Object factory, k1.q_2 modifier, Object update, Object onRelease,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        j3.j_2.a(factory, modifier, update, composer, changed);
    }
}
