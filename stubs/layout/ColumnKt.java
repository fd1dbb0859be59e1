/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.ColumnKt (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class ColumnKt extends RowColumnPolicies {
    protected ColumnKt() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }
}
