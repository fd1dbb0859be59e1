/** Stands for Compose's BoxScope / BoxScopeInstance under the code's layout names (extends w.IconPlateScope, a BoxScope; INSTANCE is w.s_2.a, which implements it). */
package layout;

import androidx.compose.ui.Modifier;

public interface BoxScopeInstance extends w.IconPlateScope {
    BoxScopeInstance INSTANCE = (BoxScopeInstance) w.s_2.a;

    /** Modifier.align(alignment) of a child within the box. */
    default Modifier align(k1.q_2 modifier, Object alignment) {
        return a(modifier, alignment);
    }
}
