/** Stands for Compose's SizeKt and Arrangement under the app's name app.layout.SizeModifiers (hands on to w.w1_2 and w.i_2). */
package app.layout;

import androidx.compose.ui.Modifier;
import k1.q_2;
import w.w1_2;

public final class SizeModifiers {
    /** fillMaxSize(). */
    public static final w.d0_2 FILL_SIZE = w1_2.c;
    /** Arrangement.Top. */
    public static final w.d_2 top = w.i_2.c;
    /** Arrangement.Center. */
    public static final w.e_2 center = w.i_2.e;
    public static final w.d_2 columnTop = w.i_2.c;
    /** Arrangement.Start. */
    public static final w.e_2 rowStart = w.i_2.a;

    private SizeModifiers() {
    }

    /** Arrangement.spacedBy(dp). */
    public static w.g spacedBy(float space) {
        return w.i_2.g(space);
    }

    public static w.g spacing(float space) {
        return w.i_2.g(space);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier fillMaxWidth(q_2 modifier, float fraction) {
        return w1_2.e(modifier, fraction);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier fillWidth(q_2 modifier, float fraction) {
        return w1_2.e(modifier, fraction);
    }

    /** size(dp). */
    public static Modifier fixedSize(q_2 modifier, float size) {
        return w1_2.p(modifier, size);
    }

    /** size(dp). */
    public static Modifier size(q_2 modifier, float size) {
        return w1_2.p(modifier, size);
    }

    /** requiredHeight(dp): the stand-in's views take a height as given, so the same as height. */
    public static Modifier requiredHeight(q_2 modifier, float height) {
        return w1_2.g(modifier, height);
    }

    /** height(dp). */
    public static Modifier height(q_2 modifier, float height) {
        return w1_2.g(modifier, height);
    }

    /** heightIn(min, max) with defaults. */
    public static Modifier minHeightDefault(q_2 modifier, float min, float max, int defaults) {
        return w1_2.i(modifier, min, max, defaults);
    }

    /** widthIn(min, max) with defaults. */
    public static Modifier minWidth(q_2 modifier, float min, float max, int defaults) {
        return w1_2.v(modifier, min, max, defaults);
    }

    /** A minimum width with its defaults mask (CropPreviewContent: min 48, the second bound left to its default; widthIn, as minWidth). */
    public static Modifier constrainedSize(q_2 modifier, float min, float max, int defaults) {
        return w1_2.v(modifier, min, max, defaults);
    }

    /** widthIn(min, max) with defaults. */
    public static Modifier widthIn(q_2 modifier, float min, float max, int defaults) {
        return w1_2.v(modifier, min, max, defaults);
    }

    /** width(dp). */
    public static Modifier width(q_2 modifier, float width) {
        return w1_2.t(modifier, width);
    }

    /** width(dp). */
    public static Modifier withWidth(q_2 modifier, float width) {
        return w1_2.t(modifier, width);
    }

    /** fillMaxHeight(fraction) under the name fillFraction (the scrim beside the filter panel fills the height). */
    public static Modifier fillFraction(q_2 modifier, float fraction) {
        return w1_2.c(modifier, fraction);
    }
}
