/** Stands for Compose's FontWeight.Companion constants under the name fonts.FontWeights (extends font.TextWeight; BOLD / strong are Bold). */
package fonts;

public class FontWeights extends font.TextWeight {
    public static final y2.k_2 BOLD = Bold;
    public static final y2.k_2 strong = Bold;

    protected FontWeights() {
    }
}
