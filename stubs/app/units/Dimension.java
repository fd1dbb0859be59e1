/** Stands for Compose's Dp under the app's name app.units.Dimension (extends the stand-in g3.f_2; value is the dp amount). */
package app.units;

public class Dimension extends g3.f_2 {
    /** The amount in dp (g3.f_2's a). */
    public final float value;

    public Dimension(float value) {
        super(value);
        this.value = value;
    }
}
