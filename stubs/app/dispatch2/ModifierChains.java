/** Stands for Compose foundation's Modifier.background(color, shape) under the name app.dispatch2.ModifierChains (extends BackgroundFactory). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public class ModifierChains extends BackgroundFactory {
    public ModifierChains() {
    }

    /** Modifier.background(color, shape). */
    public static Modifier chain(k1.q_2 modifier, long color, Object shape) {
        return background(modifier, color, shape);
    }
}
