/** Stands for Compose's ColumnKt under the name w.ModifierFactory (a = columnMeasurePolicy, as w.u_2.a); background(color, shape) hands on to q.n_2.g as foundation.FoundationKit does. */
package w;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ModifierChain a(d_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.m_2 composer, int changed) {
        return new ModifierChain(verticalArrangement, horizontalAlignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) as the layout package's policy. */
    public static layout.ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment,
            androidx.compose.runtime.m_2 composer, int changed) {
        return layout.ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** background(color, shape). */
    public static androidx.compose.ui.Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }
}
