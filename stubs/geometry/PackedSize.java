/** Stands for Compose's Size (a value class packing width and height floats, width high) under the name geometry.PackedSize (stand-in, as q1.e_2 keeps it); the chat screen's size readers (StateSetter2 10 / 16 / 18 / 23) take the IntSize box under this name too, so g3.l_2 extends it. */
package geometry;

public class PackedSize extends app.unit.PixelSize {
    /** Size.Unspecified. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public final long a;
    public final long packedValue;

    public PackedSize(long packed) {
        super(packed);
        this.a = packed;
        this.packedValue = packed;
    }

    /** The width of a packed size. */
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height of a packed size. */
    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** Size.isEmpty: no area. */
    public static boolean isEmpty(long size) {
        return width(size) <= 0f || height(size) <= 0f;
    }

    /** Size.equals on the packed values. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return this.packed == UNSPECIFIED ? "Size.Unspecified" : "Size(" + width(this.packed) + ", " + height(this.packed) + ")";
    }
}
