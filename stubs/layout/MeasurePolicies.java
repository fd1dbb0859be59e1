/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.MeasurePolicies (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class MeasurePolicies extends RowColumnPolicies {
    protected MeasurePolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
