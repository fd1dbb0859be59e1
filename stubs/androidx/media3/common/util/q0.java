/** Stands for androidx.media3.common.util.q0, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class q0 {
    public q0(boolean p0) {
    }

    public static String a;

    public static <R> R A(int p0) {
        throw new UnsupportedOperationException("stand-in: q0.A");
    }

    public static <R> R G(long p0) {
        throw new UnsupportedOperationException("stand-in: q0.G");
    }

    public static <R> R b(long[] p0, long p1, boolean p2) {
        throw new UnsupportedOperationException("stand-in: q0.b");
    }

    public static <R> R f(int p0, int p1) {
        throw new UnsupportedOperationException("stand-in: q0.f");
    }

    public static <R> R p(int p0) {
        throw new UnsupportedOperationException("stand-in: q0.p");
    }
}
