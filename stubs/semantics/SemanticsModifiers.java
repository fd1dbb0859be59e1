/** Stands for Compose's Modifier.semantics under the name semantics.SemanticsModifiers (stand-in; hands on to r2.q_2.b). */
package semantics;

import androidx.compose.ui.Modifier;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** semantics(mergeDescendants, properties). */
    public static Modifier semantics(k1.q_2 modifier, boolean mergeDescendants, Object block) {
        return r2.q_2.b(modifier, mergeDescendants, block);
    }

    public static Modifier withSemantics(k1.q_2 modifier, boolean mergeDescendants, Object block) {
        return r2.q_2.b(modifier, mergeDescendants, block);
    }
}
