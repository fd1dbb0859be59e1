/** Stands for Compose's BaselineShift (a value class over a Float: the multiplier) under the name app.settings.FloatSupplier (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package app.settings;

public final class FloatSupplier {
    public final float value;

    public FloatSupplier(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatSupplier && (((FloatSupplier) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "FloatSupplier(value=" + this.value + ")";
    }
}
