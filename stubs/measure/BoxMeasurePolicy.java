/** Stands for Compose's MeasurePolicy (a Box's) under the name measure.BoxMeasurePolicy (stand-in; layout.RowColumnPolicies.Policy extends it, so the layout policies fit). */
package measure;

public interface BoxMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
