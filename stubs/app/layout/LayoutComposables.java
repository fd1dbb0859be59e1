/** Stands for Compose's Spacer and FlowRow under the name app.layout.LayoutComposables (ConsoleComposable; hands on to w.Spacers and layout.FlowLayout). */
package app.layout;

public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void spacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.Spacers.spacer(composer, modifier);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content) with defaults. */
    public static void flowRow(k1.q_2 modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        layout.FlowLayout.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }
}
