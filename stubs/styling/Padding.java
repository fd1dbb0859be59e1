/** Stands for a Compose text value class (over an Int) under the name styling.Padding, whose saver (SettingsContentLambda kind 0) unwraps it; which one is not worked out (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package styling;

public final class Padding {
    public final int value;

    public Padding(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Padding && (((Padding) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Padding(value=" + this.value + ")";
    }
}
