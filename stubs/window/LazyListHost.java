/** Stands for Compose's Popup(popupPositionProvider, onDismissRequest, properties, content) under the name window.LazyListHost (hands on to the stand-in k3.m_2.a: the content shows in place). */
package window;

public final class LazyListHost {
    private LazyListHost() {
    }

    public static void renderList(k3.b0_2 positionProvider, Object onDismissRequest, k3.c0_2 properties, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        k3.m_2.a(positionProvider, onDismissRequest, properties, content, composer, changed, defaults);
    }
}
