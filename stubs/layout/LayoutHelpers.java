/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutHelpers (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutHelpers extends SizeModifiers {
    protected LayoutHelpers() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static RowColumnPolicies.Box boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnPolicies.box(alignment, propagateMinConstraints);
    }

    /** Spacer(modifier) under its short name (as w.c_2.g). */
    public static void g(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.c_2.g(composer, modifier);
    }
}
