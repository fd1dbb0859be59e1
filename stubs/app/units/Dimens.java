/** Stands for Compose's Dp under the app's name app.units.Dimens (extends g3.f_2; value = the dp value). */
package app.units;

public class Dimens extends g3.f_2 {
    public final float value;

    public Dimens(float value) {
        super(value);
        this.value = value;
    }

    /** compareTo of two Dp values. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
