/** Stands for Compose's Offset as a boxed value under the name geometry.PackedOffset (stand-in): packed holds x (high 32 bits) and y (low 32 bits) as float bits. */
package geometry;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
