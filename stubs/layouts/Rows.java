/** Stands for Compose's rowMeasurePolicy under the name layouts.Rows (hands on to layout.RowLayout). */
package layouts;

public final class Rows {
    private Rows() {
    }

    public static RowRule measureRule(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.m_2 composer,
            int changed) {
        return layout.RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
