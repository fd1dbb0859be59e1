/** Stands for Compose's BorderStroke under the name interaction.Stroke (extends app.dispatch2.BorderStroke: a width in dp and a colour). */
package interaction;

public class Stroke extends app.dispatch2.BorderStroke {
    public Stroke(float width, long color) {
        super(width, color);
    }
}
