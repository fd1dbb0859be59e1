/** Stands for Compose's Dp as a boxed value under the name unit.Dp (extends app.units.Dimens; value = the dp value). */
package unit;

public class Dp extends app.units.Dimens {
    public Dp(float value) {
        super(value);
    }
}
