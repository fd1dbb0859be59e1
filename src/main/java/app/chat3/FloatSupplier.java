/*
 * b() returns the stored Float for every variant value, and that includes null when it was
 * constructed with null.
 */
package app.chat3;

public final class FloatSupplier implements app.callbacks.ValueSupplier {
    public final int variant;
    public final Float value;

    public FloatSupplier(Float f, int i) {
        this.variant = i;
        this.value = f;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
