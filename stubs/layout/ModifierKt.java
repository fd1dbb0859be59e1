/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.ModifierKt (extends layout.SizeModifiers, which does the work). */
package layout;

public class ModifierKt extends SizeModifiers {
    protected ModifierKt() {
    }

    /** height(dp) under its short name (as w.w1_2.g). */
    public static androidx.compose.ui.Modifier g(k1.q_2 modifier, float height) {
        return height(modifier, height);
    }

    /** width(dp) under its short name (as w.w1_2.t). */
    public static androidx.compose.ui.Modifier t(k1.q_2 modifier, float width) {
        return width(modifier, width);
    }

    /** A one-edge padding (app.animation.ContentLambda kinds 5 / 6: defaults mask, edge, size): the stand-in pads nothing. */
    public static androidx.compose.ui.Modifier padded(int defaults, theme.Edges edge, float size) {
        return w.c_2.A(k1.n_2.a, 0f);
    }
}
