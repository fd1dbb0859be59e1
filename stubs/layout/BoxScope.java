/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxScope (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxScope extends RowColumnPolicies {
    protected BoxScope() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }
}
