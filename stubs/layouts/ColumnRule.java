/** Stands for Compose's Column MeasurePolicy under the name layouts.ColumnRule (stand-in; layout.RowColumnPolicies.Policy extends it). */
package layouts;

public interface ColumnRule extends androidx.compose.ui.layout.MeasurePolicy {
}
