/** Stands for Material 3's CardElevation under the name material.CardElevationSpec (extends app.animation.CardElevationSet, which extends s0.i0_2). */
package material;

public class CardElevationSpec extends app.animation.CardElevationSet {
    public CardElevationSpec(float defaultElevation) {
        super(defaultElevation);
    }
}
