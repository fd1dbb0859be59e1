/** Stands for Compose's FillElement under its short name w.d0_2 (stand-in): fill a fraction of the parent's width and/or height. */
package w;

public class d0_2 extends androidx.compose.foundation.LayoutElements.Size implements app.layout.DefaultModifier {
    public d0_2(float fillWidth, float fillHeight) {
        super(Float.NaN, Float.NaN, Float.NaN, Float.NaN, fillWidth, fillHeight);
    }
}
