/** Stands for Compose's RowScope under its short name w.t1_2 (stand-in); a(weight) is RowScope.weight as R8 left it (static). */
package w;

import androidx.compose.foundation.LayoutElements;
import androidx.compose.foundation.Widgets;
import androidx.compose.ui.Modifier;

public interface t1_2 {
    /** Modifier.weight(weight) (fill = true). */
    static Modifier a(float weight) {
        return new c1_2(weight, true);
    }

    /** align(alignment) of a child within the row. */
    default Modifier align(k1.q_2 modifier, Object alignment) {
        return Widgets.then(modifier, new LayoutElements.Align(alignment));
    }
}
