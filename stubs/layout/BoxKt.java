/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxKt (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxKt extends RowColumnPolicies {
    protected BoxKt() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box maybeCachedBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }
}
