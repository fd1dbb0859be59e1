/** Stands for Compose's Popup composables under its short name (stand-in). */
package k3;

public class m_2 {
    public m_2() {
    }

    /**
     * Popup(popupPositionProvider, onDismissRequest, properties, content): the stand-in has no
     * separate window, so the content shows in place; the position provider and properties are
     * not read.
     */
    public static void a(b0_2 positionProvider, Object onDismissRequest, c0_2 properties, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
