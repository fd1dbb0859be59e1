/** Stands for Compose's LayoutWeightElement under the app's name WeightModifier (extends w.c1_2: a LinearLayout weight). */
package app.layout;

public class WeightModifier extends w.c1_2 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
