/** Stands for Compose's BoxKt under its short name w.o_2 (stand-in): d = box measure policy (a FrameLayout), a = an empty Box. */
package w;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.foundation.Widgets;
import androidx.compose.ui.node.ViewFactory;

public class o_2 {
    public o_2() {
    }

    /** A Box's measure policy: the node shows as a FrameLayout; children sit at the alignment unless they align themselves. */
    public static class BoxPolicy implements androidx.compose.ui.layout.MeasurePolicy, ViewFactory, androidx.compose.ui.node.ViewModifier {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        BoxPolicy(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public View createView(Context context) {
            return new FrameLayout(context);
        }

        /** The gravity a child takes when it does not align itself. */
        public int childGravity() {
            return Widgets.gravity(this.alignment, android.view.Gravity.TOP | android.view.Gravity.START);
        }

        /** Children that did not align themselves take the box's alignment. */
        @Override
        public void apply(View view) {
            FrameLayout frame = (FrameLayout) view;
            for (int i = 0; i < frame.getChildCount(); i++) {
                android.view.ViewGroup.LayoutParams lp = frame.getChildAt(i).getLayoutParams();
                if (lp instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) lp).gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    ((FrameLayout.LayoutParams) lp).gravity = childGravity();
                    frame.getChildAt(i).setLayoutParams(lp);
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BoxPolicy && java.util.Objects.equals(((BoxPolicy) o).alignment, this.alignment)
                    && ((BoxPolicy) o).propagateMinConstraints == this.propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(this.alignment) * 31 + (this.propagateMinConstraints ? 1 : 0);
        }

        @Override
        public String toString() {
            return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
        }
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    /**
     * placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment): the
     * stand-in places nothing itself (the Box's FrameLayout lays its children out).
     */
    public static void b(h2.h1_2 scope, h2.i1_2 placeable, h2.r0_2 measurable, Object layoutDirection, int boxWidth,
            int boxHeight, Object alignment) {
    }

    public static h2.s0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box (a FrameLayout carrying the modifier). */
    public static void a(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        Widgets.node(composer, d(k1.b_2.a, false), modifier, null);
    }
}
