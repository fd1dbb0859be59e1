/** Stands for a Compose packed (long) unit value class under the name app.units.PackedUnit (stand-in): the default composition-local providers ProviderThunk kinds 10 / 11 give (0). */
package app.units;

public final class PackedUnit {
    public final long packed;

    public PackedUnit(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedUnit && ((PackedUnit) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
