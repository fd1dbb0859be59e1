/** Stands for Compose's Constraints value class boxed (a SubcomposeLayout measure block's argument) under the name constraints.MeasureParams (stand-in: the packed constraints, as g3.a_2 packs them). */
package constraints;

public final class MeasureParams {
    public final long constraints;

    public MeasureParams(long constraints) {
        this.constraints = constraints;
    }
}
