/** Stands for Compose's RowScope under the name layout.McaButtonScope the code gives a button's content receiver (extends w.McaButtonScope; weight as R8 left it, static). */
package layout;

import androidx.compose.ui.Modifier;

public interface McaButtonScope extends w.McaButtonScope {
    /** Modifier.weight(weight) (fill = true). */
    static Modifier weight(float weight) {
        return new w.c1_2(weight, true);
    }

    static Modifier fraction(float weight) {
        return weight(weight);
    }

    static Modifier alpha(float weight) {
        return weight(weight);
    }

    /** Modifier.weight(weight, fill). */
    default Modifier weight(float weight, boolean fill) {
        return new w.c1_2(weight, fill);
    }
}
