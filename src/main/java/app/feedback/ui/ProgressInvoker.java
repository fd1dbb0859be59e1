/*
 * Captures the arguments of one McaSlider call and repeats that call whenever it is invoked with a
 * composer, returning the unit value. The extra int argument is ignored.
 */
package app.feedback.ui;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;

public final class ProgressInvoker implements app.callbacks.BinaryFunction {
    public final float progress;
    public final de.k_2 onValueChange;
    public final k1.q_2 modifier;
    public final boolean enabled;
    /**
     * Passed straight through to McaSlider together with steps.
     */
    public final je.e_2 valueRange;
    public final int steps;
    public final de.a_2 onValueChangeFinished;
    public final s0.e8 colors;
    public final int changed;
    public final int changed1;

    public ProgressInvoker(float f, de.k_2 unaryFunction, k1.q_2 modifier2, boolean z, je.e_2 valueRange, int i, de.a_2 valueSupplier, s0.e8 sliderColors, int i2, int i3) {
        this.progress = f;
        this.onValueChange = unaryFunction;
        this.modifier = modifier2;
        this.enabled = z;
        this.valueRange = valueRange;
        this.steps = i;
        this.onValueChangeFinished = valueSupplier;
        this.colors = sliderColors;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override // de.n_2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2)obj;
        ((Number)obj2).intValue();
        // Bit 1 is set in changed before s_2.R, while changed1 is forwarded unchanged as
        // McaSlider's last argument.
        int k = s_2.R(this.changed | 1);
        McaControlsKt.McaSlider(this.progress, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.colors, composer, k, this.changed1);
        return nd.a0_2.a;
    }
}
