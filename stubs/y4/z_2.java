/** Stands for y4.z_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package y4;

public interface z_2 {
    default long C(float p0) {
        throw new UnsupportedOperationException("stand-in: z_2.C");
    }

    default float D(float p0, float p1) {
        throw new UnsupportedOperationException("stand-in: z_2.D");
    }

    default int a(app.agent.admin.f0_2 p0, p4.f_2 p1, int p2) {
        throw new UnsupportedOperationException("stand-in: z_2.a");
    }

    default boolean b() {
        throw new UnsupportedOperationException("stand-in: z_2.b");
    }

    default Object c(app.runtime3.u2_2 p0, Float p1, Float p2, de.k_2 p3, t.f_2 p4) {
        throw new UnsupportedOperationException("stand-in: z_2.c");
    }

    default void d() {
    }

    default int e(long p0) {
        throw new UnsupportedOperationException("stand-in: z_2.e");
    }

    default Object f(y2.m_2 p0, y2.k_2 p1, int p2) {
        throw new UnsupportedOperationException("stand-in: z_2.f");
    }

    default Object g(y2.k_2 p0, int p1) {
        throw new UnsupportedOperationException("stand-in: z_2.g");
    }

    default float j() {
        throw new UnsupportedOperationException("stand-in: z_2.j");
    }

    default Object k(bi.g p0) throws java.io.IOException {
        throw new UnsupportedOperationException("stand-in: z_2.k");
    }

    default float r(float p0, long p1) {
        throw new UnsupportedOperationException("stand-in: z_2.r");
    }

    default float v(float p0, float p1, long p2) {
        throw new UnsupportedOperationException("stand-in: z_2.v");
    }
}
