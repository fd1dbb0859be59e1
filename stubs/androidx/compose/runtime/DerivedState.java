/** Part of the Compose stand-in: derivedStateOf's state (works its value out on each read). */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Fn;

final class DerivedState extends s2_2 {
    private final Object calculation;

    DerivedState(Object calculation) {
        super(null, e_2.p0);
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return Fn.call(this.calculation);
    }
}
