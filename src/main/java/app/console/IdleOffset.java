/*
 * Carries only the offset to read from next, with value equality on that long; toString labels it
 * Idle.
 */
package app.console;

public final class IdleOffset {
    public final long nextOffset;
    public IdleOffset(long nextOffset) {
        this.nextOffset = nextOffset;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdleOffset)) return false;
        IdleOffset that = (IdleOffset) other;
        return this.nextOffset == that.nextOffset;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so offsets 1 and 4294967296 both hash to 1
        // yet compare unequal.
        return Long.hashCode(nextOffset);
    }

    @Override
    public final String toString() {
        return "Idle(nextOffset=" + nextOffset + ")";
    }
}
