/** Stands for Compose's AndroidView(factory, modifier, onRelease, update) under WebViewSupport's name app.viewinterop.ViewInteropKt (hands on to app.viewinterop.InteropView). */
package app.viewinterop;

public final class ViewInteropKt {
    private ViewInteropKt() {
    }

    public static void androidView(Object factory, Object modifier, Object onRelease, Object update,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        InteropView.render(factory, modifier instanceof k1.q_2 ? (k1.q_2) modifier : null, update, onRelease, composer, changed, defaults);
    }
}
