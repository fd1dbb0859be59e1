/** Stands for Compose's Dp (boxed) under the name app.unit.DpValue (stand-in; g3.f_2, the one class, extends it): value is the dp; same = Dp.equals on raw floats. */
package app.unit;

public abstract class DpValue {
    public float value;

    /** equals of two Dp values (NaN equals NaN, as Dp.Unspecified does). */
    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
