/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowPolicies (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowPolicies extends RowColumnPolicies {
    protected RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row a(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row create(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row of(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
