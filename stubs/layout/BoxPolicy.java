/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxPolicy (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxPolicy extends RowColumnPolicies {
    protected BoxPolicy() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }
}
