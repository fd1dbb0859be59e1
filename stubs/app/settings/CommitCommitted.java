/** Stands for a Compose text value class (over an Int) under the name app.settings.CommitCommitted (stand-in: the boxed value SettingsContentLambda kind 7 saves and kind 8 unwraps; which class it is is not worked out). */
package app.settings;

public final class CommitCommitted {
    public final int value;

    public CommitCommitted(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommitCommitted && ((CommitCommitted) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "CommitCommitted(value=" + this.value + ")";
    }
}
