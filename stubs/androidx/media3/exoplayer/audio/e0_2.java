/** Stands for androidx.media3.exoplayer.audio.e0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer.audio;

public class e0_2 {
    public e0_2() {
    }

    public Object b;

    public Object c;

    public static Object a;

    public static Object d;

    public static Object e;

    public static <R> R a(long p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: e0_2.a");
    }
}
