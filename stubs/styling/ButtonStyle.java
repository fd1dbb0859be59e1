/** Stands for Compose's TextAlign (a value class over an Int) under the name styling.ButtonStyle (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package styling;

public final class ButtonStyle {
    public final int value;

    public ButtonStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonStyle && (((ButtonStyle) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ButtonStyle(value=" + this.value + ")";
    }
}
