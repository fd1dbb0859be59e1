/** Stands for Compose's MeasurePolicy under the name app.measure.LayoutMeasurePolicy (stand-in; layout.RowColumnPolicies.Policy, every row / column / box policy of the stand-in, extends it). */
package app.measure;

public interface LayoutMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
