/** Stands for Compose's ColumnScope under the name layout.CardScope the code gives a card's content receiver (extends w.CardScope; INSTANCE is ColumnScopeInstance w.w_2.a, which implements it). */
package layout;

import androidx.compose.ui.Modifier;

public interface CardScope extends w.CardScope, ColumnContentScope {
    CardScope INSTANCE = w.w_2.a;

    /** Modifier.fillMaxWidth() as the code calls it on a card's column. */
    static Modifier align(k1.q_2 modifier) {
        return SizeModifiers.fillMaxWidth(modifier, 1f);
    }
}
