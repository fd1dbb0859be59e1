/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowColumnLayouts (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowColumnLayouts extends RowColumnPolicies {
    protected RowColumnLayouts() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
