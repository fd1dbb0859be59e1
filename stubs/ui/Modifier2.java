/** Stands for Compose's Modifier under the name Modifier2 (stand-in; see androidx.compose.ui.Modifier). */
package ui;

public interface Modifier2 extends k1.q_2 {
    /**
     * The empty modifier (Modifier) under the name Modifier2.EMPTY: an instance of its own class, since a read of
     * k1.n_2.a here could run while k1.n_2 is still being initialised (it implements this interface) and give null.
     */
    Modifier2 EMPTY = new Empty();

    /** An empty modifier, the same as k1.n_2.a. */
    final class Empty extends k1.n_2 {
    }

    /** then(other), for an element of any modifier name. */
    default androidx.compose.ui.Modifier then(k1.q_2 other) {
        return androidx.compose.ui.ModifierChain.of(this, other);
    }
}
