/** Stands for Compose's row, column and box measure policies (rowMeasurePolicy, columnMeasurePolicy, maybeCachedBoxMeasurePolicy) under the code's layout names (stand-in; the values extend w.s1_2 / w.ModifierChain and wrap w.o_2's box policy, so the nodes show as LinearLayouts and FrameLayouts). */
package layout;

import android.content.Context;
import android.view.View;

public class RowColumnPolicies {
    /** A measure policy under every layout policy name. */
    public interface Policy extends RowMeasurePolicy, RowMeasure, RowColumnPolicy, RowPolicy, ColumnPolicy, ColumnMeasurePolicy, MeasurePolicy,
            LayoutPolicy, MeasureRule, ModifierChain, measure.BoxMeasurePolicy, measure.CacheStore, layouts.RowRule,
            layouts.ColumnRule, app.measure.LayoutMeasurePolicy, app.layout.RowMeasurePolicy {
    }

    /** A Row's policy: a horizontal LinearLayout. */
    public static final class Row extends w.s1_2 implements Policy {
        public Row(w.b_2 arrangement, Object verticalAlignment) {
            super(arrangement, verticalAlignment);
        }
    }

    /** A Column's policy: a vertical LinearLayout. */
    public static final class Column extends w.ModifierChain implements Policy {
        public Column(w.d_2 arrangement, Object horizontalAlignment) {
            super(arrangement, horizontalAlignment);
        }
    }

    /** A Box's policy: a FrameLayout (hands on to w.o_2's box policy). */
    public static final class Box implements Policy, androidx.compose.ui.node.ViewFactory,
            androidx.compose.ui.node.ViewModifier {
        public final Object alignment;
        public final boolean propagateMinConstraints;
        private final w.o_2.BoxPolicy box;

        public Box(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
            this.box = (w.o_2.BoxPolicy) w.o_2.d(alignment, propagateMinConstraints);
        }

        @Override
        public View createView(Context context) {
            return this.box.createView(context);
        }

        @Override
        public void apply(View view) {
            this.box.apply(view);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Box && this.box.equals(((Box) o).box);
        }

        @Override
        public int hashCode() {
            return this.box.hashCode();
        }

        @Override
        public String toString() {
            return this.box.toString();
        }
    }

    protected RowColumnPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static Row row(Object arrangement, Object verticalAlignment) {
        return new Row(SpacedArrangement.of(arrangement), verticalAlignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static Column column(Object arrangement, Object horizontalAlignment) {
        return new Column(SpacedArrangement.of(arrangement), horizontalAlignment);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static Box box(Object alignment, boolean propagateMinConstraints) {
        return new Box(alignment, propagateMinConstraints);
    }

    /** rememberRowMeasurePolicy. */
    public static Row remember(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return row(arrangement, verticalAlignment);
    }
}
