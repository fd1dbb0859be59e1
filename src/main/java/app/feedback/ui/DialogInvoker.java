/*
 * Captures the arguments of one McaDropdownMenu call and makes that call again each time it is
 * invoked with a composer. The int that comes with the composer is ignored, and the unit value is
 * returned.
 */
package app.feedback.ui;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;

public final class DialogInvoker implements app.callbacks.BinaryFunction {
    public final boolean visible;
    public final de.a_2 onDismiss;
    public final McaPageMotion host;
    public final o.v_2 modifier;
    public final e1.f_2 content;
    public final int flags;
    public final int extraFlags;

    public DialogInvoker(boolean z, de.a_2 valueSupplier, McaPageMotion mcaPageMotion, o.v_2 motionSpec, e1.f_2 composableHolder, int i, int i2) {
        this.visible = z;
        this.onDismiss = valueSupplier;
        this.host = mcaPageMotion;
        this.modifier = motionSpec;
        this.content = composableHolder;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // de.n_2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2)obj;
        ((Number)obj2).intValue();
        // Bit 1 is ORed into flags before s_2.R transforms them. extraFlags is passed through as
        // is.
        int k = s_2.R(this.flags | 1);
        McaControlsKt.McaDropdownMenu(this.visible, this.onDismiss, this.host, this.modifier, this.content, composer, k, this.extraFlags);
        return nd.a0_2.a;
    }
}
