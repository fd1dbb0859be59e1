/** Stands for Material 3's CardColors under the name material.CardColorSpec (extends app.animation.CardColorSet, which extends s0.h0_2). */
package material;

public class CardColorSpec extends app.animation.CardColorSet {
    public CardColorSpec(long containerColor) {
        super(containerColor);
    }
}
