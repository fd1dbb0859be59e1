/** Stands for Compose's WrapContentElement under its short name w.g2_2 (stand-in): the view wraps its content, as views do. */
package w;

public class g2_2 extends androidx.compose.ui.ModifierElement {
    public g2_2() {
    }

    @Override
    public String toString() {
        return "WrapContent";
    }
}
