/** Stands for kotlin-reflect's KMutablePropertyNImpl (mutable, with context receivers) under the short name ne.q0 (stand-in: the container and descriptor it was made from). */
package ne;

public class q0 {
    public final g0_2 container;
    public final we.i0_2 descriptor;

    public q0(g0_2 container, we.i0_2 descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
