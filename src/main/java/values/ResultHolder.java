package values;

/**
 * A boxed Long value-class argument (Kotlin value classes reach a generic invoke boxed): the
 * elapsed-realtime milliseconds com.ralbetro.mca.BoundDispatchFunction variants 2 and default read
 * as value. Only that member is used.
 */
public final class ResultHolder {
    public final long value;

    public ResultHolder(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultHolder && ((ResultHolder) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ResultHolder(value=" + this.value + ")";
    }
}
