/** Stands for Compose's LineBreak (a value class over an Int) under the name styling.LineHeight (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package styling;

public final class LineHeight {
    public final int value;

    public LineHeight(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeight && (((LineHeight) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "LineHeight(value=" + this.value + ")";
    }
}
