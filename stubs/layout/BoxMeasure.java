/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxMeasure (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxMeasure extends RowColumnPolicies {
    protected BoxMeasure() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box d(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }
}
