/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.Rows (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class Rows extends RowColumnPolicies {
    protected Rows() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
