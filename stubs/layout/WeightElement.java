/** Stands for Compose's LayoutWeightElement under the name layout.WeightElement (extends w.c1_2: a LinearLayout weight). */
package layout;

public class WeightElement extends w.c1_2 {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
