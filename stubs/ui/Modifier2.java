/** Stands for Compose's Modifier under the name Modifier2 (stand-in; see androidx.compose.ui.Modifier). */
package ui;

public interface Modifier2 extends k1.q_2 {
    /** then(other), for an element of any modifier name. */
    default androidx.compose.ui.Modifier then(k1.q_2 other) {
        return androidx.compose.ui.ModifierChain.of(this, other);
    }
}
