/** Stands for Compose's PaddingKt under the name w.LayoutHelpers (A / padding = padding(all), paddingSymmetric, paddingEdges as w.c_2; spacer = Spacer, as w.Spacers). */
package w;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static androidx.compose.ui.Modifier A(k1.q_2 modifier, float all) {
        return c_2.A(modifier, all);
    }

    public static androidx.compose.ui.Modifier padding(k1.q_2 modifier, float all) {
        return c_2.A(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static androidx.compose.ui.Modifier paddingSymmetric(k1.q_2 modifier, float horizontal, float vertical) {
        return c_2.B(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) under the name padding. */
    public static androidx.compose.ui.Modifier padding(k1.q_2 modifier, float horizontal, float vertical) {
        return c_2.B(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its defaults mask, under the name padding. */
    public static androidx.compose.ui.Modifier padding(k1.q_2 modifier, float horizontal, float vertical, int defaults) {
        return c_2.C(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom) under the name padding. */
    public static androidx.compose.ui.Modifier padding(k1.q_2 modifier, float start, float top, float end, float bottom) {
        return c_2.D(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with its defaults mask, under the name paddingDefault (PromptEditorContent). */
    public static androidx.compose.ui.Modifier paddingDefault(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.E(modifier, start, top, end, bottom, defaults);
    }

    /** padding(start, top, end, bottom) with its defaults mask, under the name paddingWithDefaults. */
    public static androidx.compose.ui.Modifier paddingWithDefaults(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.E(modifier, start, top, end, bottom, defaults);
    }

    /** padding(start, top, end, bottom) with its defaults mask. */
    public static androidx.compose.ui.Modifier paddingEdges(k1.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.E(modifier, start, top, end, bottom, defaults);
    }

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        Spacers.spacer(composer, modifier);
    }
}
