/** Stands for Compose's Modifier under the name Modifier2 (stand-in; see androidx.compose.ui.Modifier). */
package k1;

public interface Modifier2 extends q_2 {
    /** then. */
    default androidx.compose.ui.Modifier e(Modifier2 other) {
        return androidx.compose.ui.ModifierChain.of(this, other);
    }
}
