/** Stands for Compose's BackgroundKt under the name app.drawing.Backgrounds (hands on to q.n_2). */
package app.drawing;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** Modifier.background(color, shape). */
    public static androidx.compose.ui.Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }
}
