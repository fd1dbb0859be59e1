/** Stands for Compose's LayoutWeightElement under the name layout.LayoutWeight (extends w.c1_2: a LinearLayout weight). */
package layout;

public class LayoutWeight extends w.c1_2 {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
