/** Stands for Compose's Dp as a boxed value under the name units.DpValue (extends app.units.Dimens; value = the dp value). */
package units;

public class DpValue extends app.units.Dimens {
    public DpValue(float value) {
        super(value);
    }
}
