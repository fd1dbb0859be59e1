/** Stands for Compose's FillElement under the name layout.FillModifier (extends w.FillModifier). */
package layout;

public class FillModifier extends w.FillModifier {
    public FillModifier(float fillWidth, float fillHeight) {
        super(fillWidth, fillHeight);
    }
}
