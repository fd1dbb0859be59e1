/** Stands for Compose foundation's Modifier.background(color, shape) under the name draw.Backgrounds (extends app.dispatch2.BackgroundFactory, the stand-in q.n_2). */
package draw;

public class Backgrounds extends app.dispatch2.BackgroundFactory {
    public Backgrounds() {
    }
}
