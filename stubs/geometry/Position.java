/** Stands for Compose's Offset (a packed x and y) under the name geometry.Position (stand-in box: value). */
package geometry;

public final class Position {
    public final long value;

    public Position(long value) {
        this.value = value;
    }

    /** Offset equality: the same packed x and y. */
    public static boolean matches(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Position && ((Position) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
