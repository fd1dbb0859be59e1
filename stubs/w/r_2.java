/** Stands for Compose's BoxScope under its short name w.r_2 (stand-in): align and matchParentSize for a Box's children. */
package w;

import androidx.compose.foundation.LayoutElements;
import androidx.compose.foundation.Widgets;
import androidx.compose.ui.Modifier;

public interface r_2 {
    /** Modifier.align(alignment). */
    default Modifier a(k1.q_2 modifier, Object alignment) {
        return Widgets.then(modifier, new LayoutElements.Align(alignment));
    }

    /** Modifier.matchParentSize(). */
    default Modifier b() {
        return w1_2.c;
    }
}
