/** Stands for Compose's padding, weight and offset helpers under the name layout.LayoutModifiers (stand-in; hands on to layout.SizeModifiers and w.c_2). */
package layout;

import androidx.compose.ui.Modifier;

public class LayoutModifiers {
    protected LayoutModifiers() {
    }

    /**
     * Modifier.height(IntrinsicSize.Min / Max). The stand-in measures nothing beyond Android's views, so the modifier is
     * handed back as it is (a row's children keep their own heights).
     */
    public static Modifier intrinsicHeight(k1.q_2 modifier, IntrinsicSizeMode size) {
        return androidx.compose.ui.ModifierChain.as(modifier);
    }

    /** padding(all). */
    public static Modifier padding(k1.q_2 modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier padding(k1.q_2 modifier, float start, float top, float end, float bottom) {
        return SizeModifiers.padding(modifier, start, top, end, bottom);
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(k1.q_2 modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    /** PaddingValues(start, top, end, bottom) with defaults. */
    public static PaddingValues paddingValues(float start, float top, float end, float bottom, int defaults) {
        return SizeModifiers.paddingValues(start, top, end, bottom, defaults);
    }

    /** padding(start = dp) on the empty modifier. */
    public static Modifier spacing(float start) {
        return w.c_2.x(start);
    }

    /** weight(weight) (fill = true). */
    public static Modifier weight(k1.q_2 modifier, float weight) {
        return SizeModifiers.weight(modifier, weight);
    }

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.c_2.g(composer, modifier);
    }

    /** imePadding(): no insets under the stand-in (SizeModifiers.imePadding). */
    public static Modifier imePadding(k1.q_2 modifier) {
        return SizeModifiers.imePadding(modifier);
    }

    /** systemBarsPadding(): no insets under the stand-in. */
    public static Modifier systemBarsPadding(k1.q_2 modifier) {
        return w.c_2.r(modifier);
    }
}
