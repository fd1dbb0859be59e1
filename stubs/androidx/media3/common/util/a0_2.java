/** Stands for androidx.media3.common.util.a0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class a0_2 {
    public a0_2() {
    }

    public Object a;

    public int b;

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: a0_2.a");
    }

    public static <R> R E(int p0) {
        throw new UnsupportedOperationException("stand-in: a0_2.E");
    }

    public static <R> R w() {
        throw new UnsupportedOperationException("stand-in: a0_2.w");
    }

    public <R> R B(Object p0) {
        throw new UnsupportedOperationException("stand-in: a0_2.B");
    }
}
