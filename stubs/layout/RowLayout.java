/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.RowLayout (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class RowLayout extends RowColumnPolicies {
    protected RowLayout() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row policy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row row(Object arrangement, Object alignment, Object composer, int changed) {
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
