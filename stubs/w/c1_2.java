/** Stands for Compose's LayoutWeightElement under its short name w.c1_2 (stand-in): a LinearLayout weight. */
package w;

public class c1_2 extends androidx.compose.foundation.LayoutElements.Weight {
    public c1_2(float weight, boolean fill) {
        super(weight, fill);
    }
}
