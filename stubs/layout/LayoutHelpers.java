/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutHelpers (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutHelpers extends SizeModifiers {
    protected LayoutHelpers() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static RowColumnPolicies.Box boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnPolicies.box(alignment, propagateMinConstraints);
    }
}
