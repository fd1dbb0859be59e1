/** Stands for Compose's BorderStroke under the name app.dispatch2.BorderStroke (extends the stand-in q.t_2: a width in dp and a colour). */
package app.dispatch2;

public class BorderStroke extends q.t_2 {
    public BorderStroke(float width, long color) {
        super(width, color);
    }
}
