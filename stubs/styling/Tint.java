/** Stands for Compose's LineHeightStyle.Alignment (a value class over a Float) under the name styling.Tint (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package styling;

public final class Tint {
    public final float value;

    public Tint(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tint && (((Tint) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Tint(value=" + this.value + ")";
    }
}
