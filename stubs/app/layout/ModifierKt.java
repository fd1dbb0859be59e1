/** Stands for Compose's SizeKt under the app's name app.layout.ModifierKt (hands on to w.w1_2). */
package app.layout;

import androidx.compose.ui.Modifier;
import k1.q_2;
import w.w1_2;

public final class ModifierKt {
    /** defaultMinSize(minWidth, minHeight): both given (layout.SizeModifiers.minSize). */
    public static Modifier defaultMinSize(q_2 modifier, float minWidth, float minHeight) {
        return layout.SizeModifiers.minSize(modifier, minWidth, minHeight, 0);
    }

    /** fillMaxSize(). */
    public static final w.FillModifier FILL = (w.FillModifier) w1_2.c;
    public static final w.d0_2 fillMaxSize = w1_2.c;
    /** The empty modifier. */
    public static final k1.n_2 defaultModifier = k1.n_2.a;

    private ModifierKt() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier fillFraction(q_2 modifier, float fraction) {
        return w1_2.e(modifier, fraction);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier fillMaxWidth(q_2 modifier, float fraction) {
        return w1_2.e(modifier, fraction);
    }

    /** height(dp). */
    public static Modifier height(q_2 modifier, float height) {
        return w1_2.g(modifier, height);
    }

    /** heightIn(min, max) with defaults. */
    public static Modifier heightIn(q_2 modifier, float min, float max, int defaults) {
        return w1_2.i(modifier, min, max, defaults);
    }

    /** heightIn(min, max) with defaults. */
    public static Modifier limitHeight(q_2 modifier, float min, float max, int defaults) {
        return w1_2.i(modifier, min, max, defaults);
    }

    /** size(dp). */
    public static Modifier size(q_2 modifier, float size) {
        return w1_2.p(modifier, size);
    }

    /** width(dp). */
    public static Modifier width(q_2 modifier, float width) {
        return w1_2.t(modifier, width);
    }
}
