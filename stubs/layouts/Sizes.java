/** Stands for Compose's size modifiers under the name layouts.Sizes (hands on to w.w1_2). */
package layouts;

public final class Sizes {
    private Sizes() {
    }

    /** size(dp). */
    public static androidx.compose.ui.Modifier size(k1.q_2 modifier, float size) {
        return w.w1_2.p(modifier, size);
    }

    /** height(dp). */
    public static androidx.compose.ui.Modifier height(k1.q_2 modifier, float height) {
        return w.w1_2.g(modifier, height);
    }

    /** width(dp). */
    public static androidx.compose.ui.Modifier width(k1.q_2 modifier, float width) {
        return w.w1_2.t(modifier, width);
    }

    /** heightIn(min, max) with its defaults mask. */
    public static androidx.compose.ui.Modifier heightIn(k1.q_2 modifier, float min, float max, int defaults) {
        return w.w1_2.i(modifier, min, max, defaults);
    }

    /** fillMaxWidth(fraction). */
    public static androidx.compose.ui.Modifier fillWidth(k1.q_2 modifier, float fraction) {
        return w.w1_2.e(modifier, fraction);
    }
}
