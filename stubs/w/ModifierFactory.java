/** Stands for Compose's ColumnKt under the name w.ModifierFactory (a = columnMeasurePolicy, as w.u_2.a). */
package w;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ModifierChain a(d_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.m_2 composer, int changed) {
        return new ModifierChain(verticalArrangement, horizontalAlignment);
    }
}
