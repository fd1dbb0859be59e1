/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.ColumnLayout (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class ColumnLayout extends RowColumnPolicies {
    protected ColumnLayout() {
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
    public static Column measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column policy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }
}
