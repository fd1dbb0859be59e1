/**
 * Stands for Compose's Modifier.layoutId under the name layout.LayoutIds (stand-in): only a custom measure policy reads
 * a layout id, and the stand-in runs none (Android's views lay the children out), so the modifier is handed back as it is.
 */
package layout;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static androidx.compose.ui.Modifier layoutId(k1.q_2 modifier, Object layoutId) {
        return androidx.compose.ui.ModifierChain.as(modifier);
    }
}
