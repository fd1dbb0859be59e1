/** Stands for androidx.media3.exoplayer.o0, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class o0 {
    public o0(Object p0, int p1, long p2) {
    }
}
