/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxLayout (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxLayout extends RowColumnPolicies {
    protected BoxLayout() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }
}
