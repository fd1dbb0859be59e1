/** Stands for a Compose text value class (over an Int) under the name styling.Margin, whose saver (SettingsContentLambda kind 1) unwraps it; which one is not worked out (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package styling;

public final class Margin {
    public final int value;

    public Margin(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Margin && (((Margin) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Margin(value=" + this.value + ")";
    }
}
