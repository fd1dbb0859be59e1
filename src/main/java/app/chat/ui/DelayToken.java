package app.chat.ui;

/** A delay of a fixed number of units, compared by that number (DefaultValueProvider(17) hands out one of 1). */
public final class DelayToken {
    public final long value;

    public DelayToken(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DelayToken && this.value == ((DelayToken) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "DelayToken(value=" + this.value + ")";
    }
}
