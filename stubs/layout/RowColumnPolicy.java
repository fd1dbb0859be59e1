/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowColumnPolicy (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowColumnPolicy extends RowColumnPolicies {
    protected RowColumnPolicy() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row create(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
