package agent.approval;

/** A whole-number value of a parsed JSON document, as the strict parser reads it. */
public final class NumberValue implements CacheState {
    public final long value;

    public NumberValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NumberValue && value == ((NumberValue) other).value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "NumberValue(value=" + value + ")";
    }
}
