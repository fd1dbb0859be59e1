/** Stands for Compose's PaddingKt under the app's name app.layout.LayoutHelpers (hands on to w.c_2; PaddingValues are w.n1_2). */
package app.layout;

import androidx.compose.ui.Modifier;
import k1.q_2;
import w.c_2;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Modifier.verticalScroll(state) with its defaults (enabled, no fling behaviour, not reversed). */
    public static Modifier verticalScroll(q_2 modifier, ScrollState state) {
        return app.dispatch2.Scrolls.verticalScroll(modifier, (q.x1_2) state, true, 0);
    }

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.m_2 composer, q_2 modifier) {
        w.Spacers.spacer(composer, modifier);
    }

    /** Spacer(modifier) under Compose's own name. */
    public static void Spacer(androidx.compose.runtime.m_2 composer, q_2 modifier) {
        spacer(composer, modifier);
    }

    /** PaddingValues(all). */
    public static w.n1_2 padding(float all) {
        return new w.n1_2(all, all, all, all);
    }

    /** PaddingValues(start, top, end, bottom) with defaults (bits 0-3: that side is 0). */
    public static w.n1_2 paddingValuesDefault(float start, float top, float end, float bottom, int defaults) {
        return new w.n1_2((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end,
                (defaults & 8) != 0 ? 0f : bottom);
    }

    /** padding(all). */
    public static Modifier padded(q_2 modifier, float all) {
        return c_2.A(modifier, all);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static Modifier padded(q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding$default(modifier, start, top, end, bottom, defaults);
    }

    /** padding(all). */
    /** padding(horizontal = h) with Kotlin's defaults mask (the vertical padding left at its default, 0); DecisionHistoryLambda's name for it. */
    public static Modifier clip(q_2 modifier, float horizontal, int defaults) {
        return paddingSymmetric(modifier, horizontal, 0f);
    }

    /** padding(all) on a modifier. */
    public static Modifier paddingAll(q_2 modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier padding(q_2 modifier, float all) {
        return c_2.A(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(q_2 modifier, float horizontal, float vertical) {
        return c_2.B(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(q_2 modifier, float horizontal, float vertical) {
        return c_2.B(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults. */
    /** padding(horizontal, vertical) with defaults under the name TagIndexBuilder's divider calls it by (= paddingSymmetricDefault). */
    public static Modifier symmetricPadding(q_2 modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSymmetricDefault(q_2 modifier, float horizontal, float vertical, int defaults) {
        return c_2.C(modifier, horizontal, vertical, defaults);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static Modifier paddingWithDefaults(q_2 modifier, float horizontal, float vertical, int defaults) {
        return c_2.C(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier paddingEach(q_2 modifier, float start, float top, float end, float bottom) {
        return c_2.D(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static Modifier padding$default(q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.E(modifier, start, top, end, bottom, defaults);
    }

    /** padding(start, top, end, bottom) with defaults, under the name McpScreenContent calls. */
    public static Modifier paddingDefault(q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.E(modifier, start, top, end, bottom, defaults);
    }

    /** padding(start, top, end, bottom) with defaults, under the name TagIndexBuilder calls. */
    public static Modifier paddingOf(q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.E(modifier, start, top, end, bottom, defaults);
    }

    /** Modifier.padding(horizontal, vertical) under the name withPadding (hands on to w.c_2.B). */
    public static Modifier withPadding(q_2 modifier, float horizontal, float vertical) {
        return c_2.B(modifier, horizontal, vertical);
    }

    /** Modifier.padding(paddingValues) (hands on to w.c_2.z). */
    public static Modifier withPadding(q_2 modifier, w.l1_2 padding) {
        return c_2.z(modifier, padding);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static Modifier paddingEdgesWithDefaults(q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.E(modifier, start, top, end, bottom, defaults);
    }
    /** Modifier.size(size) (hands on to w.w1_2.p). */
    public static Modifier size(q_2 modifier, float size) {
        return w.w1_2.p(modifier, size);
    }


    /** Box's measure policy (rememberBoxMeasurePolicy's value) under the name boxPolicy (hands on to w.o_2.d). */
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return (androidx.compose.ui.layout.MeasurePolicy) w.o_2.d(alignment, propagateMinConstraints);
    }
}
