/** Stands for Compose's ColumnScopeInstance under the name layout.ColumnScopeImpl (INSTANCE is w.w_2.a). */
package layout;

import androidx.compose.ui.Modifier;

public class ColumnScopeImpl {
    public static final w.w_2 INSTANCE = w.w_2.a;

    protected ColumnScopeImpl() {
    }

    /** ColumnScope weight(1f): the rest of the column's height. */
    public static Modifier fillRemaining(k1.q_2 modifier) {
        return INSTANCE.weight(modifier, 1f, true);
    }
}
