/** Stands for a Compose text value class (over an Int) under the name app.settings.CompareKey, whose saver (SettingsContentLambda kind 2) unwraps it; which one is not worked out (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package app.settings;

public final class CompareKey {
    public final int value;

    public CompareKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompareKey && (((CompareKey) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "CompareKey(value=" + this.value + ")";
    }
}
