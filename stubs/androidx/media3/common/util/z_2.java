/** Stands for androidx.media3.common.util.z_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class z_2 {
    public z_2(int p0) {
    }

    public Object a;

    public int b;

    public int c;

    public byte[] d;

    public <R> R f(int p0, int p1) {
        throw new UnsupportedOperationException("stand-in: z_2.f");
    }

    public static <R> R l(int p0, int p1, String p2) {
        throw new UnsupportedOperationException("stand-in: z_2.l");
    }
}
