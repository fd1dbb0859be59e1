/** Stands for Compose's FillElement under the name w.FillModifier (extends w.d0_2). */
package w;

public class FillModifier extends d0_2 {
    public FillModifier(float fillWidth, float fillHeight) {
        super(fillWidth, fillHeight);
    }
}
