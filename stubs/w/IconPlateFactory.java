/** Stands for Compose's RowKt under the name w.IconPlateFactory (a = rowMeasurePolicy, as w.r1_2.a). */
package w;

public final class IconPlateFactory {
    private IconPlateFactory() {
    }

    public static IconPlateState a(b_2 horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.m_2 composer, int changed) {
        return new IconPlateState(horizontalArrangement, verticalAlignment);
    }
}
