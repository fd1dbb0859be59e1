/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.BoxLayouts (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class BoxLayouts extends RowColumnPolicies {
    protected BoxLayouts() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box box(Object alignment, boolean propagateMinConstraints) {
        return RowColumnPolicies.box(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measure(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void box(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        w.o_2.a(modifier, composer, changed);
    }
}
