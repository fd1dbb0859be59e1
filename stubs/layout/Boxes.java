/** Stands for Compose's Row/Column/Box measure-policy helpers under the name layout.Boxes (extends layout.RowColumnPolicies, which does the work). */
package layout;

public class Boxes extends RowColumnPolicies {
    protected Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void box(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        w.o_2.a(modifier, composer, changed);
    }

    /** Box(modifier, contentAlignment, content) with defaults. */
    public static void box(k1.q_2 modifier, Object contentAlignment, Object content, androidx.compose.runtime.m_2 composer,
            int changed, int defaults) {
        w.c_2.a(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
