/*
 * Stores the arguments of one McaLabelButton call and makes that call again each time it is
 * invoked with a composer. The accompanying int is ignored and the unit value is returned.
 */
package app.feedback.ui;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;

public final class SaveDialogInvoker implements app.callbacks.BinaryFunction {
    public final boolean visible;
    public final de.a_2 onDismiss;
    public final de.n_2 leadingContent;
    public final k1.q_2 modifier;
    public final boolean enabled;
    public final de.n_2 trailingContent;
    public final r1.q0 state;
    public final s0.r7_2 style;
    public final boolean toggled;
    public final boolean loading;
    public final int changed;
    public final int changed1;

    public SaveDialogInvoker(boolean z, de.a_2 valueSupplier, de.n_2 binaryFunction, k1.q_2 modifier2, boolean z2, de.n_2 binaryFunction2, r1.q0 buttonState, s0.r7_2 buttonStyle, boolean z3, boolean z4, int i, int i2) {
        this.visible = z;
        this.onDismiss = valueSupplier;
        this.leadingContent = binaryFunction;
        this.modifier = modifier2;
        this.enabled = z2;
        this.trailingContent = binaryFunction2;
        this.state = buttonState;
        this.style = buttonStyle;
        this.toggled = z3;
        this.loading = z4;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // de.n_2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2)obj;
        ((Number)obj2).intValue();
        // Bit 1 is ORed into changed before s_2.R, and changed1 is passed untouched as the final
        // argument.
        int k = s_2.R(this.changed | 1);
        // The argument order mirrors the constructor, so adding a parameter means changing both
        // places.
        McaControlsKt.McaLabelButton(this.visible, this.onDismiss, this.leadingContent, this.modifier, this.enabled, this.trailingContent, this.state, this.style, this.toggled, this.loading, composer, k, this.changed1);
        return nd.a0_2.a;
    }
}
