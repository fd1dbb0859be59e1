/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowColumnImplKt (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowColumnImplKt extends RowColumnPolicies {
    protected RowColumnImplKt() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
