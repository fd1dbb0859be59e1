/*
 * Reads a y2_2 state on each call and converts its value according to the variant. Variants 0, 1
 * and 4, and any unlisted variant, return it as a Float. Variants 5 and 6 return whether it is
 * above zero. Variants 2 and 3 return a new q1.b_2 built from the current value's a.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.y2_2;
import app.callbacks.ValueSupplier;
import anim.MotionSpec;
import styles.StyleDefaults;

public final class Transcript implements ValueSupplier {
    public final int variant;
    public final y2_2 state;

    public Transcript(y2_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 2:
                q1.b_2 offset = (q1.b_2) this.state.getValue();
                return new q1.b_2(offset.a);
            case 3:
                MotionSpec spec = StyleDefaults.spec;
                q1.b_2 offset2 = (q1.b_2) this.state.getValue();
                return new q1.b_2(offset2.a);
            case 4:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 5:
                // A value of exactly 0.0, or NaN, gives false, because NaN > 0 is false.
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() > 0.0f);
            case 6:
                return Boolean.valueOf(((Number) this.state.getValue()).floatValue() > 0.0f);
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
