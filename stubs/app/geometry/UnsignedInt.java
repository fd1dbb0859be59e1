/** Stands for Kotlin's ULong box (an unsigned 64-bit value) under the name app.geometry.UnsignedInt (stand-in: packedValue is its bits). */
package app.geometry;

public final class UnsignedInt {
    public final long packedValue;

    public UnsignedInt(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedInt && ((UnsignedInt) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(this.packedValue);
    }
}
