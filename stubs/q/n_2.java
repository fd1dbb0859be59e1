/** Stands for Compose's foundation modifiers and images under the short name q.n_2 (stand-in; R8 merged them): background, border, clickable, scroll, Canvas, Image, isSystemInDarkTheme. */
package q;

import androidx.compose.foundation.IconPolicy;
import androidx.compose.foundation.ViewElements;
import androidx.compose.foundation.Widgets;
import androidx.compose.ui.Modifier;

public class n_2 {
    public n_2() {
    }

    /** BorderStroke(width, color). */
    public static t_2 a(float width, long color) {
        return new t_2(width, color);
    }

    /** background(color, shape). */
    public static Modifier g(k1.q_2 modifier, long color, Object shape) {
        return Widgets.then(modifier, new ViewElements.Background(color, shape));
    }

    /** border(width, color, shape): no drawing under the stand-in. */
    public static Modifier i(k1.q_2 modifier, float width, long color, Object shape) {
        return Widgets.then(modifier, new ViewElements.Inert("Border(" + width + ")"));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with defaults (bit 2: enabled). */
    public static Modifier l(k1.q_2 modifier, Object interactionSource, Object indication, boolean enabled, String label,
            Object role, Object onClick, int defaults) {
        return Widgets.then(modifier, new ViewElements.Clickable((defaults & 4) != 0 || enabled, label, onClick));
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults (bit 0: enabled). */
    public static Modifier m(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return Widgets.then(modifier, new ViewElements.Clickable((defaults & 1) != 0 || enabled, label, onClick));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    public static Modifier k(k1.q_2 modifier, Object interactionSource, Object indication, boolean enabled, String label,
            Object role, Object onClick) {
        return Widgets.then(modifier, new ViewElements.Clickable(enabled, label, onClick));
    }

    /** focusable(enabled, interactionSource). */
    public static Modifier p(k1.q_2 modifier, boolean enabled, Object interactionSource) {
        return Widgets.then(modifier, new ViewElements.Inert("Focusable(" + enabled + ")"));
    }

    /** rememberScrollState(). */
    public static x1_2 v(androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object state = c.R();
        if (!(state instanceof x1_2)) {
            // The most derived of the ScrollState names, so the state passes wherever the code
            // takes it under another of them (FoundationState, ScrollPosition).
            state = new app.dispatch2.FoundationState(0);
            c.n0(state);
        }
        return (x1_2) state;
    }

    /** verticalScroll(state, enabled) with defaults: the views do not scroll under the stand-in. */
    public static Modifier z(k1.q_2 modifier, x1_2 state, boolean enabled, int defaults) {
        return Widgets.then(modifier, new ViewElements.Inert("VerticalScroll"));
    }

    /** horizontalScroll(state, enabled, reverseScrolling). */
    public static Modifier w(k1.q_2 modifier, x1_2 state, boolean enabled, boolean reverseScrolling) {
        return Widgets.then(modifier, new ViewElements.Inert("HorizontalScroll"));
    }

    /** isSystemInDarkTheme(). */
    public static boolean u(androidx.compose.runtime.m_2 composer) {
        int mode = android.content.res.Resources.getSystem().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** Canvas(modifier, onDraw): an empty view (no drawing under the stand-in). */
    public static void b(int changed, androidx.compose.runtime.m_2 composer, Object onDraw, k1.q_2 modifier) {
        androidx.compose.foundation.layout.BoxKt.emitLeaf(composer, modifier);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): a placeholder. */
    public static void c(Object painter, String contentDescription, k1.q_2 modifier, Object alignment, Object contentScale,
            float alpha, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        IconPolicy.emit(composer, painter, contentDescription, modifier, 16L);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale): a placeholder. */
    public static void d(Object bitmap, String contentDescription, k1.q_2 modifier, Object contentScale,
            androidx.compose.runtime.m_2 composer, int changed) {
        IconPolicy.emit(composer, bitmap, contentDescription, modifier, 16L);
    }

    /** A corner radius shrunk by the stroke width on both axes (not below zero), packed as two floats. */
    public static long y(float strokeWidth, long cornerRadius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - strokeWidth);
        float y = Math.max(0f, Float.intBitsToFloat((int) cornerRadius) - strokeWidth);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
