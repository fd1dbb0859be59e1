/** Stands for Compose's LayoutWeightElement under the name layout.WeightModifier (extends w.c1_2: a LinearLayout weight). */
package layout;

public class WeightModifier extends w.c1_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
