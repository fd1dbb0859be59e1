/** Stands for Compose's columnMeasurePolicy under the name layouts.Columns (hands on to layout.ColumnLayout). */
package layouts;

public final class Columns {
    private Columns() {
    }

    public static ColumnRule measureRule(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.m_2 composer,
            int changed) {
        return layout.ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
