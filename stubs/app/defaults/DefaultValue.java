/** Stands for a Compose int value class under the name app.defaults.DefaultValue (stand-in): the value a composition local's default provider (ProviderThunk kind 5) gives. */
package app.defaults;

public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultValue && ((DefaultValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "DefaultValue(value=" + this.value + ")";
    }
}
