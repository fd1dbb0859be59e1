/** Stands for Compose's FillElement under its long name (extends w.d0_2). */
package androidx.compose.foundation.layout;

public class FillElement extends w.d0_2 {
    public FillElement(float fillWidth, float fillHeight) {
        super(fillWidth, fillHeight);
    }
}
