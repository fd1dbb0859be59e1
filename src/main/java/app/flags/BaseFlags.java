package app.flags;

/**
 * A flag word with two switches, kept as given. Worked out from FlagsConfig, its only subclass,
 * which hands its (int, boolean, boolean) arguments straight on; nothing else reads them yet.
 */
public class BaseFlags {
    public final int flags;
    public final boolean first;
    public final boolean second;

    public BaseFlags(int flags, boolean first, boolean second) {
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        BaseFlags that = (BaseFlags) other;
        return flags == that.flags && first == that.first && second == that.second;
    }

    @Override
    public int hashCode() {
        return ((flags * 31) + Boolean.hashCode(first)) * 31 + Boolean.hashCode(second);
    }
}
