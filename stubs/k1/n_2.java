/** Stands for Compose's Modifier.Companion under its short name (stand-in): a is the empty modifier. */
package k1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public class n_2 implements Modifier {
    public static final n_2 a = new n_2();

    protected n_2() {
    }

    @Override
    public java.util.List<Object> elements() {
        return java.util.Collections.emptyList();
    }

    @Override
    public Modifier e(q_2 other) {
        return ModifierChain.as(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
