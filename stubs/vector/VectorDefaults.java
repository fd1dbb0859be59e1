/** Stands for Compose's VectorKt defaults under the name vector.VectorDefaults (stand-in). */
package vector;

public final class VectorDefaults {
    /** PathFillType.NonZero. */
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
