/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.ColumnPolicyFactory (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class ColumnPolicyFactory extends RowColumnPolicies {
    protected ColumnPolicyFactory() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return column(arrangement, alignment);
    }
}
