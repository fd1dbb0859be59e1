/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxLayoutKt (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxLayoutKt extends RowColumnPolicies {
    protected BoxLayoutKt() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
