/** Stands for Compose's box measure policy (maybeCachedBoxMeasurePolicy) under the name layout.BoxHelpers (hands on to layout.RowColumnPolicies.box). */
package layout;

public final class BoxHelpers {
    private BoxHelpers() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static RowColumnPolicies.Box boxAlign(Object alignment, boolean propagateMinConstraints) {
        return RowColumnPolicies.box(alignment, propagateMinConstraints);
    }
}
