/** Stands for Compose's row MeasurePolicy under the name app.layout.RowMeasurePolicy (stand-in; every layout.RowColumnPolicies policy is one, as layout.RowMeasurePolicy). */
package app.layout;

public interface RowMeasurePolicy {
}
