/** Stands for Compose's Constraints (boxed) under the name units.MeasureLimits (stand-in; packed as g3.a_2 packs it). */
package units;

public final class MeasureLimits {
    public final long packed;

    public MeasureLimits(long packed) {
        this.packed = packed;
    }

    /** The same constraints as the g3.a_2 box. */
    public static MeasureLimits of(g3.a_2 constraints) {
        return new MeasureLimits(constraints.a);
    }
}
