/** Stands for androidx.media3.exoplayer.s_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class s_2 {
    public s_2() {
    }

    /** The player this listener reports to. */
    public h0_2 a;
}
