/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowMeasurePolicies (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowMeasurePolicies extends RowColumnPolicies {
    protected RowMeasurePolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rememberRowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
