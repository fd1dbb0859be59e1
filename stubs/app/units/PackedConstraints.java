/** Stands for Compose's Constraints (a value class over one packed long) under the name app.units.PackedConstraints (stand-in). */
package app.units;

public class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
