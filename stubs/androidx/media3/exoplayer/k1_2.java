/** Stands for androidx.media3.exoplayer.k1_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class k1_2 {
    public k1_2() {
    }

    public int e;
}
