/** Stands for androidx.media3.exoplayer.v_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class v_2 {
    public v_2(int p0, int p1) {
    }
}
