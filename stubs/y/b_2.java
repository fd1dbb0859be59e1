/** Stands for Compose's LazyItemScope under its short name y.b_2 (stand-in): a(...) is animateItem, which jumps to its end (no change). */
package y;

import androidx.compose.foundation.Widgets;
import androidx.compose.ui.Modifier;

public class b_2 {
    public static final b_2 INSTANCE = new lazy.ItemScope();

    protected b_2() {
    }

    /** Modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec). */
    public Modifier a(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        return Widgets.mod(null);
    }

    /** Modifier.fillParentMaxWidth(fraction). */
    public Modifier fillParentMaxWidth(k1.q_2 modifier, float fraction) {
        return w.w1_2.e(modifier, fraction);
    }

    @Override
    public String toString() {
        return "LazyItemScope";
    }
}
