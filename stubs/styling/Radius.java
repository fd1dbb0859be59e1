/** Stands for Compose's TextDirection (a value class over an Int) under the name styling.Radius (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package styling;

public final class Radius {
    public final int value;

    public Radius(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Radius && (((Radius) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Radius(value=" + this.value + ")";
    }
}
