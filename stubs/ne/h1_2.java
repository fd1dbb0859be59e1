/** Stands for kotlin-reflect's KProperty2Impl under the short name ne.h1_2 (stand-in: the container and descriptor it was made from). */
package ne;

public class h1_2 {
    public final g0_2 container;
    public final we.i0_2 descriptor;

    public h1_2(g0_2 container, we.i0_2 descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
