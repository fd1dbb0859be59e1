/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.ColumnPolicies (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class ColumnPolicies extends RowColumnPolicies {
    protected ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column create(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }
}
