/** Stands for Compose's SizeKt under its short name w.w1_2 (stand-in): width, height, size, fillMax*, *In, as view sizes. */
package w;

import androidx.compose.foundation.LayoutElements.Size;
import androidx.compose.foundation.Widgets;
import androidx.compose.ui.Modifier;

public class w1_2 {
    private static final float NaN = Float.NaN;

    /** FillWholeMaxSize. */
    public static final d0_2 c = new FillModifier(1f, 1f);

    public w1_2() {
    }

    /** fillMaxHeight(fraction). */
    public static Modifier c(k1.q_2 modifier, float fraction) {
        return Widgets.then(modifier, new d0_2(0f, fraction));
    }

    /** fillMaxWidth(fraction). */
    public static Modifier e(k1.q_2 modifier, float fraction) {
        return Widgets.then(modifier, new d0_2(fraction, 0f));
    }

    /** height(dp). */
    public static Modifier g(k1.q_2 modifier, float height) {
        return Widgets.then(modifier, new Size(NaN, height, NaN, height, 0f, 0f));
    }

    /** heightIn(min, max). */
    public static Modifier h(k1.q_2 modifier, float min, float max) {
        return Widgets.then(modifier, new Size(NaN, min, NaN, max, 0f, 0f));
    }

    /** heightIn(min, max) with defaults (bit 0: min, bit 1: max not given). */
    public static Modifier i(k1.q_2 modifier, float min, float max, int defaults) {
        return h(modifier, (defaults & 1) != 0 ? NaN : min, (defaults & 2) != 0 ? NaN : max);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults. */
    public static Modifier m(k1.q_2 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return Widgets.then(modifier, new Size((defaults & 1) != 0 ? NaN : minWidth, (defaults & 2) != 0 ? NaN : minHeight,
                (defaults & 4) != 0 ? NaN : maxWidth, (defaults & 8) != 0 ? NaN : maxHeight, 0f, 0f));
    }

    /** widthIn(max = dp). */
    public static Modifier o(k1.q_2 modifier, float maxWidth) {
        return Widgets.then(modifier, new Size(NaN, NaN, maxWidth, NaN, 0f, 0f));
    }

    /** size(dp). */
    public static Modifier p(k1.q_2 modifier, float size) {
        return Widgets.then(modifier, Size.exact(size, size));
    }

    /** size(width, height). */
    public static Modifier q(k1.q_2 modifier, float width, float height) {
        return Widgets.then(modifier, Size.exact(width, height));
    }

    /** sizeIn(minWidth, minHeight, maxWidth) with defaults (maxHeight always default). */
    public static Modifier s(k1.q_2 modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return m(modifier, minWidth, minHeight, maxWidth, NaN, defaults | 8);
    }

    /** width(dp). */
    public static Modifier t(k1.q_2 modifier, float width) {
        return Widgets.then(modifier, new Size(width, NaN, width, NaN, 0f, 0f));
    }

    /** widthIn(min, max). */
    public static Modifier u(k1.q_2 modifier, float min, float max) {
        return Widgets.then(modifier, new Size(min, NaN, max, NaN, 0f, 0f));
    }

    /** widthIn(min, max) with defaults (bit 0: min, bit 1: max not given). */
    public static Modifier v(k1.q_2 modifier, float min, float max, int defaults) {
        return u(modifier, (defaults & 1) != 0 ? NaN : min, (defaults & 2) != 0 ? NaN : max);
    }

    /** wrapContent-like sizing helper: leaves the size to the content. */
    public static Modifier x(k1.q_2 modifier, int flags) {
        return Widgets.mod(modifier);
    }
}
