/*
 * Holds one of two value types, with kind 0 for an a7.l_2 and kind 1 for a ModelNotifier.
 */
package app.work;

import com.ralbetro.mca.ModelNotifier;

public final class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(a7.l_2 value) {
        kind = 0;
        ee.l_2.i("clock", value);
        this.value = value;
    }

    public ValueHolder(ModelNotifier value) {
        kind = 1;
        this.value = value;
    }
}
