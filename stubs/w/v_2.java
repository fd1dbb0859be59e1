/** Stands for Compose's ColumnMeasurePolicy under its short name w.v_2 (stand-in): a Column's node shows as a vertical LinearLayout. */
package w;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.foundation.Widgets;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public class v_2 implements androidx.compose.ui.layout.MeasurePolicy, ViewFactory, ViewModifier {
    public final d_2 a;
    public final Object b;

    public v_2(d_2 arrangement, Object horizontalAlignment) {
        this.a = arrangement;
        this.b = horizontalAlignment;
    }

    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void apply(View view) {
        LinearLayout layout = (LinearLayout) view;
        int cross = Widgets.gravity(this.b, Gravity.START) & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        int main = this.a == null ? Gravity.TOP : this.a.mainGravity(false);
        layout.setGravity(main | cross);
        s1_2.spacing(layout, this.a == null ? 0f : this.a.spacing(), false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof v_2)) {
            return false;
        }
        v_2 other = (v_2) o;
        return java.util.Objects.equals(this.a, other.a) && java.util.Objects.equals(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.a) * 31 + java.util.Objects.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.a + ", horizontalAlignment=" + this.b + ")";
    }
}
