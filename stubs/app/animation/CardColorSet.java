/** Stands for Material 3's CardColors under the app's name CardColorSet (extends s0.h0_2). */
package app.animation;

public class CardColorSet extends s0.h0_2 {
    public CardColorSet(long containerColor) {
        super(containerColor);
    }
}
