/** Stands for Compose foundation's Modifier.background(color, shape) under the name app.dispatch2.BackgroundFactory (extends the stand-in q.n_2). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public class BackgroundFactory extends q.n_2 {
    public BackgroundFactory() {
    }

    /** Modifier.background(color, shape). */
    public static Modifier background(k1.q_2 modifier, long color, Object shape) {
        return g(modifier, color, shape);
    }
}
