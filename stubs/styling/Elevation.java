/** Stands for Compose's Hyphens (a value class over an Int) under the name styling.Elevation (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package styling;

public final class Elevation {
    public final int value;

    public Elevation(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Elevation && (((Elevation) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Elevation(value=" + this.value + ")";
    }
}
