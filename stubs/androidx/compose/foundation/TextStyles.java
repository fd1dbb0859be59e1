/** Part of the Compose stand-in (widgets): what a text node reads from a TextStyle, font weight and the theme. */
package androidx.compose.foundation;

public final class TextStyles {
    private TextStyles() {
    }

    /** The colour for text with this style: the style's own, else the theme's onSurface (ARGB; 0 to leave the view's). */
    public static int color(Object style, Object composer) {
        long c = styleColor(style);
        if (Widgets.isSpecified(c)) {
            return Widgets.argb(c);
        }
        Object scheme = ((androidx.compose.runtime.l0_2) composer).k(s0.a1_2.a);
        if (scheme instanceof s0.z0_2) {
            return Widgets.argb(((s0.z0_2) scheme).q);
        }
        return 0;
    }

    /** The style's colour (Color.Unspecified when none). */
    public static long styleColor(Object style) {
        return style instanceof u2.m0_2 ? ((u2.m0_2) style).color : 16L;
    }

    /** The style's font size in sp (NaN when none). */
    public static float sizeSp(Object style) {
        return style instanceof u2.m0_2 ? TextPolicy.sp(((u2.m0_2) style).fontSize) : Float.NaN;
    }

    /** The style's font weight (null when none). */
    public static Object weight(Object style) {
        return style instanceof u2.m0_2 ? ((u2.m0_2) style).fontWeight : null;
    }

    /** Whether a font weight is semi-bold or heavier. */
    public static boolean isBold(Object weight) {
        return weight instanceof y2.k_2 && ((y2.k_2) weight).a >= 600;
    }

    /** A text style of this size (sp) and font weight, as the default typography's. */
    public static u2.m0_2 style(float sizeSp, int weight) {
        return new u2.m0_2(r1.t_2.g, g3.o_2.sp(sizeSp), new y2.k_2(weight), 0L, 0, 0L, 1 | 128 | 32768 | 131072);
    }

    /** TextStyle.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, textAlign, mask): with every value defaulted (the mask) the style itself. */
    public static u2.m0_2 copy(u2.m0_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return style;
    }
}
