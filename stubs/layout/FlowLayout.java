/** Stands for Compose's FlowLayoutKt under the name layout.FlowLayout (stand-in; hands on to w.c_2's FlowRow: a row of the items). */
package layout;

public class FlowLayout {
    protected FlowLayout() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content) with defaults. */
    public static void FlowRow(k1.q_2 modifier, Object horizontalArrangement, Object verticalArrangement,
            Object itemAlignment, int maxItemsInEachRow, int maxLines, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        w.c_2.b(modifier == null ? k1.n_2.a : modifier, horizontalArrangement, verticalArrangement, itemAlignment,
                maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }
}
