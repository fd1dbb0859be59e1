/** Stands for Compose's BoxScope / BoxScopeInstance under the code's layout names (extends w.IconPlateScope, a BoxScope; INSTANCE is one of its own: w.s_2.a would be null here when w.s_2 is initialized first, as w.s_2 initializes this interface). */
package layout;

import androidx.compose.ui.Modifier;

public interface BoxScopeInstance extends w.IconPlateScope {
    BoxScopeInstance INSTANCE = new BoxScopeInstance() {
    };

    /** Modifier.align(alignment) of a child within the box. */
    default Modifier align(k1.q_2 modifier, Object alignment) {
        return a(modifier, alignment);
    }
}
