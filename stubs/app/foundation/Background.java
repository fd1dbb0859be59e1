/** Stands for Compose's BackgroundKt under the app's name app.foundation.Background (hands on to q.n_2). */
package app.foundation;

import androidx.compose.ui.Modifier;

public final class Background {
    private Background() {
    }

    /** Modifier.background(color, shape). */
    public static Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }
}
