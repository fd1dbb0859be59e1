/** Stands for Compose's LayoutWeightElement under the name app.foundation.WeightModifier (extends app.layout.WeightModifier: a LinearLayout weight). */
package app.foundation;

public class WeightModifier extends app.layout.WeightModifier {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
