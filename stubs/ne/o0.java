/** Stands for kotlin-reflect's KMutableProperty2Impl under the short name ne.o0 (stand-in: the container and descriptor it was made from). */
package ne;

public class o0 {
    public final g0_2 container;
    public final we.i0_2 descriptor;

    public o0(g0_2 container, we.i0_2 descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
