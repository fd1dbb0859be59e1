/** Stands for Compose's Box(modifier) and the box measure policy under the name layouts.Boxes (hands on to layout.Boxes). */
package layouts;

public final class Boxes {
    private Boxes() {
    }

    /** Box(modifier): an empty box carrying the modifier. */
    public static void box(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        layout.Boxes.box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static layout.MeasureRule measureRule(Object alignment, boolean propagateMinConstraints) {
        return layout.Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
