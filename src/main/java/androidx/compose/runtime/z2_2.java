/*
 * a passes the value, a flag saying whether it is null, and fixed null and false arguments to a
 * new r1_2.
 */
package androidx.compose.runtime;

import app.callbacks.ValueSupplier;

public final class z2_2 extends q1_2 {
    public z2_2(ValueSupplier valueSupplier) {
        super(valueSupplier);
    }

    @Override
    public final r1_2 a(Object obj) {
        return new r1_2(this, obj, obj == null, null, false);
    }
}
