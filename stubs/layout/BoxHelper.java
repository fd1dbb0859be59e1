/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxHelper (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxHelper extends RowColumnPolicies {
    protected BoxHelper() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row boxed(Object arrangement, Object alignment, Object composer, int changed) {
        return row(arrangement, alignment);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }
}
