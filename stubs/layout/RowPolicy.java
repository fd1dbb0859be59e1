/** Stands for Compose's MeasurePolicy (a Row's, Column's or Box's) under the name layout.RowPolicy (stand-in; layout.RowColumnPolicies makes the values). */
package layout;

public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
