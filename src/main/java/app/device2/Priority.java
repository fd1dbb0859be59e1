package app.device2;

/** A scheduling priority; a larger value ranks higher. */
public final class Priority {
    public final int value;

    public Priority(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Priority && ((Priority) other).value == this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Priority(value=" + this.value + ")";
    }
}
