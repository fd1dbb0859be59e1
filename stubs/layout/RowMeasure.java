/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowMeasure (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowMeasure extends RowColumnPolicies {
    protected RowMeasure() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
