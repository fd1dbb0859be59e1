/** Stands for Compose's LayoutWeightElement under the name layout.WeightSpec (extends w.c1_2: a LinearLayout weight). */
package layout;

public class WeightSpec extends w.c1_2 {
    public WeightSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
