/** Stands for Compose's TextUnit (a value class over a packed Long) under the name units.Timestamp (stand-in: the boxed value, as app.settings.SettingsContentLambda's save lambdas box and unbox it). */
package units;

public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && (((Timestamp) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Timestamp(value=" + this.value + ")";
    }
}
