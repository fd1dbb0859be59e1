/** Stands for Compose's Offset as a boxed value under the name app.geometry.PointerOffset (stand-in: packed holds x in the high and y in the low 32 bits, as float bits). */
package app.geometry;

public final class PointerOffset {
    public final long packed;

    public PointerOffset(long packed) {
        this.packed = packed;
    }
}
