/** Stands for Material 3's CardElevation under the app's name CardElevationSet (extends s0.i0_2). */
package app.animation;

public class CardElevationSet extends s0.i0_2 {
    public CardElevationSet(float defaultElevation) {
        super(defaultElevation);
    }
}
