/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutKit (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutKit extends SizeModifiers {
    protected LayoutKit() {
    }

    /** FlowRow under the name SearchConfigContent calls it by (hands on to layout.FlowLayout). */
    public static void flowRow(k1.q_2 modifier, Object horizontalArrangement, Object verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        FlowLayout.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow,
                maxLines, content, composer, changed, defaults);
    }
}
