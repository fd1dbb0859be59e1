/** Stands for kotlin-reflect's KFunctionImpl under the short name ne.i0_2 (stand-in: the container and descriptor it was made from). */
package ne;

public class i0_2 {
    public final g0_2 container;
    public final te.t_2 descriptor;

    public i0_2(g0_2 container, te.t_2 descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
