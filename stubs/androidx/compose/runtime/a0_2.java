/** Stands for Compose's derived/lazy State under its short name (stand-in): getValue() works the value out on each read. */
package androidx.compose.runtime;

public class a0_2 implements y2_2 {
    private final Object calculation;

    public a0_2(Object calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return androidx.compose.runtime.internal.Fn.call(this.calculation);
    }
}
