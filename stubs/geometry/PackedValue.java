/** Stands for Compose's IntSize as a boxed value under the name geometry.PackedValue (stand-in): value packs width (high 32 bits) and height (low 32 bits). */
package geometry;

public class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    /** IntSize.equals of two packed values. */
    public static boolean sameAs(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return (int) (this.value >> 32) + " x " + (int) this.value;
    }
}
