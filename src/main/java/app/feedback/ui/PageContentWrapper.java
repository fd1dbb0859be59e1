/*
 * Holds every argument of McaControlsKt.McaButton plus three change-flag ints so the call can be
 * replayed. invoke takes the composer from its first argument, ignores the second, and calls
 * McaButton with the stored values.
 */
package app.feedback.ui;

import w.l1_2;

public final class PageContentWrapper implements app.callbacks.BinaryFunction {

    public final de.a_2 onClick;
    public final k1.q_2 modifier;

    /**
     * Replayed as s_2.R(changedA | 1), so bit 1 is always set on the replay; with changedA 0 the
     * value given to R is 1.
     */
    public final int changedA;

    public final ButtonVariant variant;

    public final PageStyle pageStyle;

    /**
     * Passed through s_2.R without changing its bits.
     */
    public final int changedB;

    public final boolean enabled;

    public final boolean loading;
    public final long containerColor;

    public final long contentColor;

    public final s0.x_2 shapeStyle;
    public final q.t_2 clickBehavior;
    public final r1.q0 textStyle;
    public final boolean fullWidth;
    public final boolean compact;
    public final u.k_2 elevation;
    public final l1_2 buttonStyle;
    public final de.n_2 icon;

    public final long iconColor;

    public final de.o_2 content;

    /**
     * Passed to McaButton as is, without going through s_2.R.
     */
    public final int changedC;

    /**
     * The last three ints map in order: i to changedA, i2 to changedB, i3 to changedC; all other
     * parameters go to same-named fields.
     */
    public PageContentWrapper(de.a_2 onClick, k1.q_2 modifier, ButtonVariant variant, PageStyle pageStyle, boolean enabled, boolean loading, long containerColor, long contentColor, s0.x_2 shapeStyle, q.t_2 clickBehavior, r1.q0 textStyle, boolean fullWidth, boolean compact, u.k_2 elevation, l1_2 buttonStyle, de.n_2 icon, long iconColor, de.o_2 content, int i, int i2, int i3) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.pageStyle = pageStyle;
        this.enabled = enabled;
        this.loading = loading;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shapeStyle = shapeStyle;
        this.clickBehavior = clickBehavior;
        this.textStyle = textStyle;
        this.fullWidth = fullWidth;
        this.compact = compact;
        this.elevation = elevation;
        this.buttonStyle = buttonStyle;
        this.icon = icon;
        this.iconColor = iconColor;
        this.content = content;
        changedA = i;
        changedB = i2;
        changedC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        McaControlsKt.McaButton(onClick, modifier, variant, pageStyle, enabled, loading, containerColor, contentColor, shapeStyle, clickBehavior, textStyle, fullWidth, compact, elevation, buttonStyle, icon, iconColor, content, composer, androidx.compose.runtime.s_2.R(changedA | 1), androidx.compose.runtime.s_2.R(changedB), changedC);
        return nd.a0_2.a;
    }
}
