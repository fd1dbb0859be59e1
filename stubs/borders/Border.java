/** Stands for Compose's BorderStroke under the name borders.Border (extends app.dispatch2.BorderStroke: a width in dp and a colour). */
package borders;

public class Border extends app.dispatch2.BorderStroke {
    public Border(float width, long color) {
        super(width, color);
    }
}
