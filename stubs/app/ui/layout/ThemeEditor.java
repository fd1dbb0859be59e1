/** Stands for Compose's columnMeasurePolicy under the name app.ui.layout.ThemeEditor (stand-in: hands on to w.ModifierFactory.columnPolicy; the policy is a w.ModifierFactory, as ImageGenSectionLambda types it). */
package app.ui.layout;

public final class ThemeEditor {
    private ThemeEditor() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static layout.RowColumnPolicies.Column column(Object verticalArrangement, Object horizontalAlignment,
            androidx.compose.runtime.m_2 composer, int changed) {
        return w.ModifierFactory.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
