/** Stands for Compose's ColumnScopeInstance under its short name w.w_2 (stand-in): a is the instance a Column's content receives. */
package w;

import androidx.compose.foundation.LayoutElements;
import androidx.compose.foundation.Widgets;
import androidx.compose.ui.Modifier;

public class w_2 implements layout.CardScope, app.layout.VerticalScope {
    public static final w_2 a = new w_2();

    protected w_2() {
    }

    /** A window-insets padding (navigation bars) on the modifier: no insets under the stand-in. */
    public static Modifier a(k1.q_2 modifier) {
        return Widgets.mod(modifier);
    }

    /** weight(weight, fill) of a child within the column. */
    public Modifier weight(k1.q_2 modifier, float weight, boolean fill) {
        return Widgets.then(modifier, new c1_2(weight, fill));
    }

    /** align(alignment) of a child within the column. */
    public Modifier align(k1.q_2 modifier, Object alignment) {
        return Widgets.then(modifier, new LayoutElements.Align(alignment));
    }

    @Override
    public String toString() {
        return "ColumnScope";
    }
}
