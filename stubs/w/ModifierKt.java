/** Stands for Compose's SizeKt under the name w.ModifierKt (the same sizes as w.w1_2, long and short member names). */
package w;

import androidx.compose.ui.Modifier;

public final class ModifierKt {
    /** FillWholeMaxSize. */
    public static final FillModifier fullSizeModifier = new FillModifier(1f, 1f);
    /** fillMaxWidth() on the empty modifier, under the name fillWidth. */
    public static final FillModifier fillWidth = new FillModifier(1f, 0f);
    /** fillMaxSize() under the name FILL_MAX_SIZE. */
    public static final FillModifier FILL_MAX_SIZE = fullSizeModifier;
    /** FillWholeMaxSize. */
    public static final d0_2 c = fullSizeModifier;

    private ModifierKt() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier e(k1.q_2 modifier, float fraction) {
        return w1_2.e(modifier, fraction);
    }

    public static Modifier fillMaxWidth(k1.q_2 modifier, float fraction) {
        return w1_2.e(modifier, fraction);
    }

    public static Modifier fillWidth(k1.q_2 modifier, float fraction) {
        return w1_2.e(modifier, fraction);
    }

    /** widthIn(min, max) with defaults. */
    public static Modifier boundedWidth(k1.q_2 modifier, float min, float max, int defaults) {
        return w1_2.v(modifier, min, max, defaults);
    }

    /** heightIn(min, max) with defaults. */
    public static Modifier i(k1.q_2 modifier, float min, float max, int defaults) {
        return w1_2.i(modifier, min, max, defaults);
    }

    /** size(dp). */
    public static Modifier p(k1.q_2 modifier, float size) {
        return w1_2.p(modifier, size);
    }

    public static Modifier ofSize(k1.q_2 modifier, float size) {
        return w1_2.p(modifier, size);
    }

    /** width(dp). */
    public static Modifier ofWidth(k1.q_2 modifier, float width) {
        return w1_2.t(modifier, width);
    }

    /** padding(all). */
    public static Modifier padding(k1.q_2 modifier, float all) {
        return c_2.A(modifier, all);
    }

    /** height(dp). */
    public static Modifier height(k1.q_2 modifier, float height) {
        return w1_2.g(modifier, height);
    }

    /** width(dp). */
    public static Modifier width(k1.q_2 modifier, float width) {
        return w1_2.t(modifier, width);
    }

    /** size(dp). */
    public static Modifier size(k1.q_2 modifier, float size) {
        return w1_2.p(modifier, size);
    }
}
