/** Stands for Compose's Modifier under its short name (stand-in): the top of every modifier name; e(other) is then. */
package k1;

public interface q_2 {
    /** The elements of this modifier, in order (one: itself). */
    default java.util.List<Object> elements() {
        return java.util.Collections.singletonList(this);
    }

    /** then. */
    default androidx.compose.ui.Modifier e(q_2 other) {
        return androidx.compose.ui.ModifierChain.of(this, other);
    }
}
