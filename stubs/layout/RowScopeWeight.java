/** Stands for Compose's LayoutWeightElement under the name layout.RowScopeWeight (extends w.c1_2: a LinearLayout weight). */
package layout;

public class RowScopeWeight extends w.c1_2 {
    public RowScopeWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
