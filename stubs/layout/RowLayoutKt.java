/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowLayoutKt (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowLayoutKt extends RowColumnPolicies {
    protected RowLayoutKt() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
