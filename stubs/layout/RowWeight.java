/** Stands for Compose's LayoutWeightElement under the name layout.RowWeight (extends w.c1_2: a LinearLayout weight); weight(w) is RowScope.weight. */
package layout;

import androidx.compose.ui.Modifier;

public class RowWeight extends w.c1_2 {
    public RowWeight(float weight, boolean fill) {
        super(weight, fill);
    }

    /** RowScope weight(weight) (fill = true). */
    public static Modifier weight(float weight) {
        return new RowWeight(weight, true);
    }
}
