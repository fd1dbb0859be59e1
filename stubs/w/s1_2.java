/** Stands for Compose's RowMeasurePolicy under its short name w.s1_2 (stand-in): a Row's node shows as a horizontal LinearLayout. */
package w;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.foundation.Widgets;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public class s1_2 implements androidx.compose.ui.layout.MeasurePolicy, ViewFactory, ViewModifier {
    public final b_2 a;
    public final Object b;

    public s1_2(b_2 arrangement, Object verticalAlignment) {
        this.a = arrangement;
        this.b = verticalAlignment;
    }

    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    @Override
    public void apply(View view) {
        LinearLayout layout = (LinearLayout) view;
        int cross = Widgets.gravity(this.b, Gravity.TOP) & Gravity.VERTICAL_GRAVITY_MASK;
        int main = this.a == null ? Gravity.START : this.a.mainGravity(true);
        layout.setGravity(main | cross);
        spacing(layout, this.a == null ? 0f : this.a.spacing(), true);
    }

    /** The arrangement's gap as a blank divider between the children. */
    static void spacing(LinearLayout layout, float dp, boolean horizontal) {
        int px = Widgets.px(layout, dp);
        if (px <= 0) {
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            return;
        }
        GradientDrawable gap = new GradientDrawable();
        gap.setColor(0);
        gap.setSize(horizontal ? px : 0, horizontal ? 0 : px);
        layout.setDividerDrawable(gap);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof s1_2)) {
            return false;
        }
        s1_2 other = (s1_2) o;
        return java.util.Objects.equals(this.a, other.a) && java.util.Objects.equals(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.a) * 31 + java.util.Objects.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.a + ", verticalAlignment=" + this.b + ")";
    }
}
