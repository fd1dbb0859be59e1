/** Stands for Compose's Row MeasurePolicy under the name layouts.RowRule (stand-in; layout.RowColumnPolicies.Policy extends it). */
package layouts;

public interface RowRule extends androidx.compose.ui.layout.MeasurePolicy {
}
