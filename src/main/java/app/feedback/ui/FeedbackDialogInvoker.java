/*
 * Captures every argument of one McaIconButton call and repeats that call each time it is invoked
 * with a composer, so the button can be composed again with identical inputs. The int passed with
 * the composer is read and ignored, and the result is always the unit value.
 */
package app.feedback.ui;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;

public final class FeedbackDialogInvoker implements app.callbacks.BinaryFunction {
    public final String title;
    public final de.a_2 onDismiss;
    public final k1.q_2 position;
    public final boolean enabled;
    public final boolean selected;
    public final float minWidth;
    public final float minHeight;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final String contentDescription;
    public final boolean toggled;
    public final boolean loading;
    public final u.k_2 icon;
    public final de.n_2 iconContent;
    /**
     * The three int fields are bit masks handed to McaIconButton. changed gets bit 1 set and goes
     * through s_2.R, changed1 goes through s_2.R as it is, and changed2 is passed raw.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public FeedbackDialogInvoker(String str, de.a_2 valueSupplier, k1.q_2 modifier2, boolean z, boolean z2, float f, float f2, long j, long j2, long j3, long j4, long j5, String str2, boolean z3, boolean z4, u.k_2 iconSpec, de.n_2 binaryFunction, int i, int i2, int i3) {
        this.title = str;
        this.onDismiss = valueSupplier;
        this.position = modifier2;
        this.enabled = z;
        this.selected = z2;
        this.minWidth = f;
        this.minHeight = f2;
        this.containerColor = j;
        this.contentColor = j2;
        this.disabledContainerColor = j3;
        this.disabledContentColor = j4;
        this.borderColor = j5;
        this.contentDescription = str2;
        this.toggled = z3;
        this.loading = z4;
        this.icon = iconSpec;
        this.iconContent = binaryFunction;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override // de.n_2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2)obj;
        ((Number)obj2).intValue();
        int k = s_2.R(this.changed | 1);
        int k2 = s_2.R(this.changed1);
        // The arguments go in the same order they were captured in the constructor, so the
        // constructor and this call must change together.
        McaControlsKt.McaIconButton(this.title, this.onDismiss, this.position, this.enabled, this.selected, this.minWidth, this.minHeight, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.borderColor, this.contentDescription, this.toggled, this.loading, this.icon, this.iconContent, composer, k, k2, this.changed2);
        return nd.a0_2.a;
    }
}
